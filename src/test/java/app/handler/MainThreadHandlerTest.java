/*
 * Sends a message with what 0 and a Payload to the handler of a MainThreadHandler, runs the main
 * looper until it is idle, checks that no what-0 message is still queued, and then calls syncLock.
 */
package app.handler;

import android.app.Application;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainThreadHandlerTest {

    @Test
    public void timeoutMessageIsConsumedOnTheMainThread() {
        MainThreadHandler mainThreadHandler = new MainThreadHandler();
        mainThreadHandler.handler.sendMessage(Message.obtain(mainThreadHandler.handler, 0, new MainThreadHandler.Payload()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(mainThreadHandler.handler.hasMessages(0));
        mainThreadHandler.syncLock();
    }
}
