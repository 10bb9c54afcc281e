/*
 * Sets up a Handler bound to the main looper whose callback claims only messages with what equal
 * to 0 and runs while holding a private lock. syncLock takes and releases that same lock, so a
 * caller waits until any callback currently inside it has finished.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {
    public static MainThreadHandler instance;
    /**
     * Shared between the main-thread callback and syncLock; it is the only synchronisation between
     * them.
     */
    public final Object lock = new Object();
    public final Handler handler;

    public MainThreadHandler() {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Returning false for any other what value tells Handler the callback did not
                // consume the message, so Handler.handleMessage sees it instead.
                if (message.what != 0) {
                    return false;
                }

                Payload payload = (Payload) message.obj;
                MainThreadHandler handler = MainThreadHandler.this;

                synchronized (handler.lock) {
                    if (payload == null) {
                        payload.getClass();
                        throw null;
                    }
                    return true;
                }
            }
        });
    }

    /**
     * The empty synchronized block just waits for the lock to be free, which blocks until a
     * callback holding it exits.
     */
    public final void syncLock() {
        Object object = this.lock;
        synchronized (object) {
        }
    }

    public static final class Payload {

    }
}
