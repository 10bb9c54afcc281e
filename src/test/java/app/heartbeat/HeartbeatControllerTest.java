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
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import components.ComponentContainer;
import core.AppInstance;
import platform.LibraryVersion;
import tasks.Task;
import tasks.Tasks;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeartbeatControllerTest {

    private HeartbeatController controller() {
        ComponentContainer container = new ComponentContainer();
        container.put(Context.class, RuntimeEnvironment.getApplication());
        container.put(AppInstance.class, new AppInstance("test"));
        container.addToSet(HeartbeatListener.class, new HeartbeatListener() { });
        container.addToSet(LibraryVersion.class, new LibraryVersion("fire-core", "20.0.0"));
        HeartbeatRegistrar.register(container);
        return container.get(HeartbeatController.class);
    }

    private static String decode(Task<?> header) throws Exception {
        byte[] gzip = Base64.decode((String) Tasks.await(header), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
            in.transferTo(out);
        }
        return new JSONObject(out.toString("UTF-8")).toString();
    }

    @Test
    public void headerCarriesTodaysHeartbeatOnceThenIsEmpty() throws Exception {
        HeartbeatController controller = controller();
        controller.flushHeartbeats();
        controller.flushHeartbeats();
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));

        assertEquals(new JSONObject("{\"heartbeats\":[{\"agent\":\"fire-core/20.0.0\",\"dates\":[\"" + utc.format(new Date())
                + "\"]}],\"version\":\"2\"}").toString(), decode(controller.getHeartbeatsHeader()));
        assertEquals(new JSONObject("{\"heartbeats\":[],\"version\":\"2\"}").toString(), decode(controller.getHeartbeatsHeader()));
    }

    @Test
    public void lockedUserGetsEmptyHeaderAndStoresNothing() throws Exception {
        HeartbeatController controller = controller();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UserManager.class)).setUserUnlocked(false);
        controller.flushHeartbeats();
        assertEquals("", Tasks.await(controller.getHeartbeatsHeader()));

        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UserManager.class)).setUserUnlocked(true);
        assertEquals(new JSONObject("{\"heartbeats\":[],\"version\":\"2\"}").toString(), decode(controller.getHeartbeatsHeader()));
    }
}
