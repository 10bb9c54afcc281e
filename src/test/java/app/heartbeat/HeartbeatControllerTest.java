/*
 * Wires a HeartbeatController through HeartbeatRegistrar into a component container that holds the
 * application context, a FirebaseApp, a listener and one library version, and then reads its
 * heartbeat header. The header is a URL-safe, unpadded Base64 string of gzipped JSON; decode
 * removes both layers and normalises the JSON for comparison. The tests check that today's UTC
 * date is reported once for the registered agent and that a second read is empty. They also check
 * that a locked user gets an empty string and that a flush made while locked is not kept.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.UserManager;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartbeatControllerTest {

    /**
     * The library version registered here appears in the header as the agent "fire-core/20.0.0".
     */
    private HeartbeatController controller() {
        ComponentContainer container = new ComponentContainer();
        container.put(Context.class, RuntimeEnvironment.getApplication());
        container.put(FirebaseApp.class, new FirebaseApp("test"));
        container.addToSet(HeartbeatListener.class, new HeartbeatListener() { });
        container.addToSet(LibraryVersion.class, new LibraryVersion("fire-core", "20.0.0"));
        HeartbeatRegistrar.register(container);
        return container.get(HeartbeatController.class);
    }

    // Play services' Tasks.await refuses the main thread, which the test runs on.
    private static Object await(Task<?> task) throws Exception {
        // Tasks.await runs on a single worker thread while Future.get blocks the test thread until
        // it finishes; the executor is shut down whether or not the task fails.
        ExecutorService waiter = Executors.newSingleThreadExecutor();
        try {
            return waiter.submit(() -> Tasks.await(task)).get();
        } finally {
            waiter.shutdown();
        }
    }

    private static String decode(Task<?> header) throws Exception {
        byte[] gzip = Base64.decode((String) await(header), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
            in.transferTo(out);
        }
        // Parsing and serialising again through JSONObject gives the same key order as the
        // expected values built the same way, so comparing strings compares content.
        return new JSONObject(out.toString("UTF-8")).toString();
    }

    @Test
    public void headerCarriesTodaysHeartbeatOnceThenIsEmpty() throws Exception {
        HeartbeatController controller = controller();
        // Two flushes on the same day are expected to record a single date.
        controller.flushHeartbeats();
        controller.flushHeartbeats();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The expected date is formatted in UTC, which is the day the test expects the header to
        // carry.
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        assertEquals(new JSONObject("{\"heartbeats\":[{\"agent\":\"fire-core/20.0.0\",\"dates\":[\"" + utc.format(new Date())
                + "\"]}],\"version\":\"2\"}").toString(), decode(controller.getHeartbeatsHeader()));
        // The first read consumes the stored heartbeat, so the second read holds an empty list.
        assertEquals(new JSONObject("{\"heartbeats\":[],\"version\":\"2\"}").toString(), decode(controller.getHeartbeatsHeader()));
    }

    @Test
    public void lockedUserGetsEmptyHeaderAndStoresNothing() throws Exception {
        HeartbeatController controller = controller();
        // While the user is locked, the flush stores nothing and the header is an empty string
        // rather than encoded JSON.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UserManager.class)).setUserUnlocked(false);
        controller.flushHeartbeats();
        assertEquals("", await(controller.getHeartbeatsHeader()));

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UserManager.class)).setUserUnlocked(true);
        // After unlocking, the header is an encoded empty list, which shows that the locked flush
        // was not kept.
        assertEquals(new JSONObject("{\"heartbeats\":[],\"version\":\"2\"}").toString(), decode(controller.getHeartbeatsHeader()));
    }
}
