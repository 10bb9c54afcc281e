/*
 * Exercises AppMeasurementImpl against a MeasurementContext, reading its trackers and event
 * controller directly to see what each call stored. JUnit builds a new test instance for each
 * method, so every test gets its own context and analytics with no shared state. User-property
 * reads go through offMainThread: on the main thread, which the test body runs on under
 * Robolectric, those readers return empty results.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import measurement.EntryInfo;
import measurement.EventController;
import measurement.MeasurementContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// These classes are not reached from the app's start, so the tests run them on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppMeasurementImplTest {
    private final MeasurementContext context = new MeasurementContext();
    private final AppMeasurementImpl analytics = new AppMeasurementImpl(context);

    /**
     * Submits the call to a new single-thread executor and blocks on get, so the call runs on a
     * worker thread while the test waits; an exception thrown by the call comes back wrapped in
     * ExecutionException.
     */
    private static <T> T offMainThread(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /**
     * Builds a user-property bundle with origin app and the given name and value, the form
     * putBundle takes in these tests.
     */
    private static Bundle property(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", "app");
        bundle.putString("name", name);
        bundle.putString("value", value);
        return bundle;
    }

    @Test
    public void timingRecordsADurationForTheName() {
        analytics.beginTiming("banner");
        analytics.endTiming("banner");
        // Only a non-negative duration is required, because begin and end can fall in the same
        // millisecond.
        assertTrue(context.getTimingTracker().durations.get("banner") >= 0);
    }

    @Test
    public void everyIdIsFresh() {
        assertNotEquals(analytics.generateId(), analytics.generateId());
    }

    @Test
    public void propertyLimitIs25AndAnEmptyOriginIsRefused() {
        assertEquals(25, analytics.getPropertyLimit("app"));
        // An empty origin must raise IllegalArgumentException; the AssertionError is thrown only
        // when it does not.
        try {
            analytics.getPropertyLimit("");
            throw new AssertionError("empty origin accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void cachedAndStoredValueAreTheAppInstanceId() {
        // The value is 32 characters long, and both getters must return the same one.
        assertEquals(32, analytics.getCachedValue().length());
        assertEquals(analytics.getCachedValue(), analytics.getStoredValue());
    }

    @Test
    public void currentScreenNameAndClass() {
        // No screen is current until the entry tracker is given one.
        assertNull(analytics.getCurrentName());
        context.entryTracker.current = new EntryInfo("Clock", "MainActivity");
        assertEquals("Clock", analytics.getCurrentName());
        assertEquals("MainActivity", analytics.getCurrentLabel());
    }

    @Test
    public void logEventStoresTheEventWithWallClockTime() {
        long before = System.currentTimeMillis();
        Bundle params = new Bundle();
        params.putString("k", "v");
        analytics.logEvent("app", "tap", params);
        EventController.Event event = context.eventController.events.get(0);
        assertEquals("tap", event.name);
        assertEquals("v", event.params.getString("k"));
        // The event carries wall-clock time, so its timestamp must be at least the time read
        // before logging.
        assertTrue(event.timestampMs >= before);
    }

    @Test
    public void conditionalPropertySetQueriedAndCleared() throws Exception {
        analytics.putBundle(property("theme", "dark"));
        // An empty second argument queries the properties set with origin app; sendBundle with the
        // same origin and name and an empty bundle then clears theme.
        List<Bundle> set = offMainThread(() -> analytics.getConditionalUserProperties("app", ""));
        assertEquals("dark", set.get(0).getString("value"));
        analytics.sendBundle("app", "theme", new Bundle());
        assertTrue(offMainThread(() -> analytics.getConditionalUserProperties("app", "")).isEmpty());
    }

    @Test
    public void userPropertiesAreReadOffTheMainThreadAndRefusedOnIt() throws Exception {
        analytics.putBundle(property("theme", "dark"));
        // A name with a leading underscore is stored but left out of the read, so only theme comes
        // back.
        analytics.putBundle(property("_internal", "x"));
        Map<String, Object> read = offMainThread(() -> analytics.getUserProperties("app", null, false));
        assertEquals(1, read.size());
        assertEquals("dark", read.get("theme"));
        // On the main thread both readers return empty results rather than throwing.
        assertTrue(analytics.getUserProperties("app", null, true).isEmpty());
        assertTrue(analytics.getConditionalUserProperties("app", null).isEmpty());
    }

    @Test
    public void forwardingAnalyticsReturnsTheDelegatesResults() {
        // The wrapper must pass calls through and return the delegate's own results.
        ForwardingAnalytics forwarding = new ForwardingAnalytics(analytics);
        forwarding.logEvent("app", "open", null);
        assertEquals("open", context.eventController.events.get(0).name);
        assertEquals(analytics.getCachedValue(), forwarding.getCachedValue());
        assertEquals(25, forwarding.getPropertyLimit("app"));
    }
}
