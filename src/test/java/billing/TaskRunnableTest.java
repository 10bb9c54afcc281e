/*
 * TaskRunnable is one class with constructors that pair an int with objects of a single feature,
 * and run then acts on those objects. These tests cover five pairings. The billing case tells a
 * listener a result. The emitter case sends a listener failure to the AdsRuntime exception
 * reporter. The web-view case resumes a view and hands its controller the settings. The
 * measurement cases save and remove a conditional property and mark a service as connected. Each
 * test builds its own objects except AdsRuntime.instance, which is static.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import adsclient.AdSettings;

import com.google.android.gms.internal.ads.EventEmitterListener;
import com.google.android.gms.internal.ads.AdWebViewController;
import com.google.android.gms.internal.ads.AdWebViewLoader;
import com.google.android.gms.internal.ads.AdWebView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppInfo;
import measurement.ConditionalProperty;
import measurement.MeasurementBinder;
import measurement.MeasurementConnection;
import measurement.MeasurementContext;
import measurement.MeasurementProcessor;
import measurement.MeasurementService;
import measurement.ServiceClient;
import measurement.UserProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adscore.AdsRuntime;

// These classes are not reached from the app's start, so the tests run them on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskRunnableTest {
    @Test
    public void billingTimeoutTellsTheListenerTheTimeoutResult() {
        BillingConnection connection = new n2.c_2(null, RuntimeEnvironment.getApplication(), null);
        List<Object> heard = new ArrayList<>();
        ResultListener listener = (result, list) -> {
            heard.add(result);
            heard.add(list);
        };
        // With int 0 and a connection built from null arguments, run calls the listener with b_2.n
        // and a null list.
        new TaskRunnable(0, connection, listener).run();
        assertSame(b_2.n, heard.get(0));
        assertNull(heard.get(1));
    }

    @Test
    public void anEmitterFailureIsReportedAndNotRethrown() {
        EventEmitterListener emitter = event -> {
            throw new IllegalStateException("listener failed");
        };
        // run must catch the listener's exception; if it escaped, the test would fail here before
        // reaching the assertion.
        new TaskRunnable(2, emitter, "event").run();
        // The report is found by its tag string in the static runtime's report list, which other
        // tests in the same JVM may also fill.
        assertTrue(AdsRuntime.instance.exceptionReporter.reports.contains("EventEmitter.notify"));
    }

    @Test
    public void adWebViewResumeHandsTheSettingsToItsControllerAndStaysRunningWhilePauseDetachedWebViewIsOff() {
        List<String> calls = new ArrayList<>();
        AdSettings settings = new AdSettings();
        // Compares by reference, so "settings" is recorded only for the exact AdSettings instance
        // given to the loader.
        AdWebViewController controller = given -> calls.add(given == settings ? "settings" : "other");
        AdWebView webView = new AdWebView() {
            public void resume() { calls.add("resume"); }
            public AdWebViewController getController() { return controller; }
            // The view reports itself as detached, yet the expected calls contain no pause or
            // paused entry, only resume followed by the controller receiving the settings.
            public boolean isAttachedToWindow() { return false; }
            public void onPause() { calls.add("pause"); }
            public void onPaused() { calls.add("paused"); }
        };
        new TaskRunnable(4, new AdWebViewLoader(settings), webView).run();
        assertEquals(Arrays.asList("resume", "settings"), calls);
    }

    @Test
    public void conditionalPropertyIsSavedThenRemovedForAKnownApp() {
        MeasurementProcessor processor = new MeasurementProcessor();
        // initialize runs before the app is placed in the processor's apps map, which the test
        // fills directly.
        processor.initialize();
        AppInfo app = new AppInfo("app-1");
        processor.apps.put("app-1", app);
        MeasurementBinder binder = new MeasurementBinder(processor);
        // This constructor takes the binder first and the int last, and the one below takes the
        // reverse order; both act on the same processor through separate binders.
        new TaskRunnable(new MeasurementBinder(processor), new ConditionalProperty("app-1", "app", new UserProperty("theme", "dark", "app", 1L), 1L), 7).run();
        assertEquals("dark", app.conditionalProperties.get("theme").attribute.getValue());
        // A UserProperty with a null value and the later timestamp 2, after 1, removes the saved
        // property, leaving the map empty.
        new TaskRunnable(7, new ConditionalProperty("app-1", "app", new UserProperty("theme", null, "app", 2L), 2L), binder).run();
        assertTrue(app.conditionalProperties.isEmpty());
    }

    @Test
    public void serviceConnectedSetsTheServiceAndFlushesQueuedCalls() {
        MeasurementContext core = new MeasurementContext();
        ServiceClient client = new ServiceClient(core);
        List<String> sent = new ArrayList<>();
        client.send(() -> sent.add("queued"));
        MeasurementConnection connection = new MeasurementConnection(client);
        // Marked as mid-connection so the test can check that run clears the flag.
        connection.connecting = true;
        MeasurementService service = new MeasurementService() {
        };
        AtomicReference<Object> done = new AtomicReference<>();
        // runAndWait is given done, a 5000 ms limit and a label; the task sets done and notifies
        // while holding done's monitor so the waiting side wakes.
        core.worker.runAndWait(done, 5000L, "connect", () -> {
            new TaskRunnable(8, service, connection).run();
            synchronized (done) {
                done.set(Boolean.TRUE);
                done.notify();
            }
        });
        // TRUE shows the task really ran before the wait returned, not that the limit expired.
        assertEquals(Boolean.TRUE, done.get());
        assertSame(service, client.service);
        assertEquals(false, connection.connecting);
        // The call sent before any service existed was held, then delivered once the service was
        // set.
        assertEquals("queued", sent.get(0));
    }
}
