/*
 * Stacks AnalyticsBridge on MeasurementClient on AppMeasurementImpl, built in that field order.
 * The tests check that a write queued through the bridge is seen by later reads, and that a read
 * whose task never runs returns null after a bounded wait.
 */
package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.analytics.AppMeasurementImpl;

import com.google.android.gms.internal.measurement.MeasurementClient;

import java.util.concurrent.CountDownLatch;

import measurement.MeasurementContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// These classes are not reached from the app's start, so the tests run them on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsBridgeTest {
    private final MeasurementContext context = new MeasurementContext();
    private final AppMeasurementImpl analytics = new AppMeasurementImpl(context);
    /**
     * The client runs queued work on its own thread; the second test blocks that thread with a
     * queued task.
     */
    private final MeasurementClient client = new MeasurementClient(analytics);
    private final AnalyticsBridge bridge = new AnalyticsBridge(client);

    @Test
    public void aLoggedEventIsVisibleToALaterRead() {
        Bundle params = new Bundle();
        params.putInt("n", 3);
        bridge.logEvent("app", "e", params);
        // Reads run after the queued write, on the same client thread.
        assertEquals(analytics.getCachedValue(), bridge.getAppInstanceId());
        assertEquals("e", context.eventController.events.get(0).name);
        assertEquals(3, context.eventController.events.get(0).params.getInt("n"));
        assertEquals(25, bridge.getMaxUserProperties("app"));
    }

    @Test
    public void aReadWhoseTaskNeverAnswersGivesNullAfterItsWait() throws Exception {
        // The latch keeps the queued task, and with it the client thread, blocked until the check
        // is done.
        CountDownLatch release = new CountDownLatch(1);
        client.queue(() -> {
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        long start = System.nanoTime();
        assertNull(bridge.getCurrentScreenName());
        // Elapsed nanoseconds are turned into milliseconds; at least 490 ms must pass before the
        // read gives up with null.
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 490);
        // Releasing the latch lets the client thread finish the blocked task.
        release.countDown();
    }
}
