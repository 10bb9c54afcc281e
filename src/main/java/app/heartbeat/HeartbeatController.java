/*
 * Records and reports heartbeats. flushHeartbeats stores one timestamped heartbeat carrying the
 * current user agent, and getHeartbeatsHeader drains stored heartbeats into an encoded string.
 * Both run as tasks on a single background worker, and the tasks synchronize on this controller.
 * Both paths skip storage while the device user is still locked.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.os.UserManagerCompat;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class HeartbeatController implements HeartbeatInfo, HeartbeatRecorder {
    /**
     * Static, so every controller's executor names its threads through one shared factory.
     */
    public static final HeartbeatThreadFactory threadFactory = new HeartbeatThreadFactory();
    public final Provider<HeartbeatStorage> storageProvider;
    public final Executor executor;
    public final Context context;
    public final Set<HeartbeatListener> listeners;
    public final Provider<UserAgentPublisher> payloadProvider;

    public HeartbeatController(Context context, String storageKey, Set<HeartbeatListener> listeners, Provider<UserAgentPublisher> payloadProvider) {
        // Each get() builds a new HeartbeatStorage rather than caching one, so storage is first
        // opened when a task runs.
        Provider<HeartbeatStorage> storage = () -> new HeartbeatStorage(context, storageKey);
        // Zero core threads, at most one thread and an unbounded queue mean tasks run one at a
        // time in submission order. The lone thread ends after 30 idle seconds.
        Executor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.storageProvider = storage;
        this.listeners = listeners;
        this.executor = threadPoolExecutor;
        this.payloadProvider = payloadProvider;
        this.context = context;
    }

    public void flushHeartbeats() {
        // With no registered HeartbeatListener, no heartbeat is recorded.
        if (this.listeners.size() <= 0) {
            Tasks.forResult(null);
        } else if (!(Build.VERSION.SDK_INT >= 24 ? UserManagerCompat.isUserUnlocked(this.context) : true)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new StoreHeartbeatTask(this));
        }
    }

    @Override // app.heartbeat.HeartbeatInfo
    public Task getHeartbeatsHeader() {
        // A locked user gets an empty string, completed at once. Otherwise HeartbeatPayloadTask
        // runs on the worker thread.
        boolean unlocked = Build.VERSION.SDK_INT >= 24 ? UserManagerCompat.isUserUnlocked(this.context) : true;
        HeartbeatPayloadTask heartbeatPayloadTask = new HeartbeatPayloadTask(this);
        return !unlocked ? Tasks.forResult("") : Tasks.call(this.executor, heartbeatPayloadTask);
    }
}
