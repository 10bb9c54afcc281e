/*
 * Runs one of several small jobs chosen by kind, treating target and payload as whatever types
 * that job needs. Kinds 0 to 7 each have a case, and any other value runs onServiceConnected. Each
 * case casts both fields, so a task built with a kind that does not match its objects fails with a
 * ClassCastException when it runs.
 */
package billing;

import adsclient.AdSettings;
import adsutil.AdLog;

import com.google.android.gms.internal.ads.EventEmitterListener;
import com.google.android.gms.internal.ads.GcacheEventCounter;
import com.google.android.gms.internal.ads.AdEngineOwner;
import com.google.android.gms.internal.ads.AdEventReceiver;
import com.google.android.gms.internal.ads.ValueProvider;
import com.google.android.gms.internal.ads.AdEvent;
import com.google.android.gms.internal.ads.AdWebViewController;
import com.google.android.gms.internal.ads.AdEngine;
import com.google.android.gms.internal.ads.DelegateFactoryHolder;
import com.google.android.gms.internal.ads.DelegateFactory;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.AdWebViewLoader;
import com.google.android.gms.internal.ads.AdEventSink;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdEngineItem;
import com.google.android.gms.internal.ads.EngineMarker;

import measurement.AppInfo;
import measurement.ConditionalProperty;
import measurement.MeasurementBinder;
import measurement.MeasurementConnection;
import measurement.Logger;
import measurement.MeasurementContext;
import measurement.MeasurementProcessor;
import measurement.MeasurementService;
import measurement.ServiceClient;

import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor, with kind as the last parameter.
     */
    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    private void onServiceConnected() {
        // Locks on the connection, so this handoff cannot interleave with other code synchronized
        // on it. The connecting flag is always cleared, but a client that is already connected
        // keeps its service unchanged.
        synchronized (this.payload) {
            ((MeasurementConnection) this.payload).connecting = false;
            if (!((MeasurementConnection) this.payload).client.isConnected()) {
                Logger log = ((MeasurementContext) ((MeasurementConnection) this.payload).client.core).logger;
                // The logger is checked for initialization before its first use here.
                MeasurementContext.requireInitialized(log);
                log.verbose.log("Connected to service");
                ServiceClient client = ((MeasurementConnection) this.payload).client;
                MeasurementService service = (MeasurementService) this.target;
                // The worker-thread check runs before client.service is assigned.
                client.checkOnWorkerThread();
                com.google.android.gms.common.internal.Preconditions.checkNotNull(service);
                client.service = service;
                // The service is set before onServiceReady and flushQueue, so queued work runs
                // against the new service.
                client.onServiceReady();
                client.flushQueue();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingConnection connection = (BillingConnection) this.target;
                ResultListener listener = (ResultListener) this.payload;
                connection.getClass();
                // The same failure result is logged and then passed to the listener, with null for
                // the second argument.
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.n;
                connection.logFailure(24, 11, result);
                listener.onResult(result, null);
                break;
            case 1:
                // The value is not used; only the static read remains.
                int i = GcacheEventCounter.count;
                ((AdEventSink) this.target).send("onGcacheInfoEvent", (Map) this.payload);
                break;
            case 2:
                EventEmitterListener emitter = (EventEmitterListener) this.target;
                Object event = this.payload;
                // Any Throwable from the listener, including Errors, is reported and logged rather
                // than rethrown, so the thread running this task continues.
                try {
                    emitter.onEvent(event);
                } catch (Throwable error) {
                    adscore.AdsRuntime.instance.exceptionReporter.report("EventEmitter.notify", error);
                    AdLog.error("Event emitter exception.", error);
                }
                break;
            case 3:
                ((AdEventReceiver) this.target).onAdEvent((AdEvent) this.payload);
                break;
            case 4:
                AdWebViewLoader loader = (AdWebViewLoader) this.target;
                AdWebView webView = (AdWebView) this.payload;
                loader.getClass();
                // The view is resumed first. Settings are applied only when both the request's
                // settings and the view's controller are non-null.
                webView.resume();
                AdWebViewController controller = webView.getController();
                AdSettings settings = loader.request.settings;
                if (settings != null && controller != null) {
                    controller.applySettings(settings);
                }
                // When the flag is on and the view is not attached to a window, the view is paused
                // again immediately after the resume.
                if (((Boolean) adsconfig.AdsConfig.instance.flags.get(AdsFlags.pauseDetachedWebView)).booleanValue() && !webView.isAttachedToWindow()) {
                    webView.onPause();
                    webView.onPaused();
                    break;
                }
                break;
            case 5:
                ValueProvider source = (ValueProvider) this.target;
                // The value is read from the source when the task runs, not when the task is
                // created.
                DelegateFactory.setDelegate(((DelegateFactoryHolder) this.payload).factory, source.get());
                break;
            case 6:
                AdEngineOwner owner = (AdEngineOwner) this.target;
                AdEngineItem item = (AdEngineItem) this.payload;
                owner.getClass();
                // Waits until no other thread holds the item's lock.
                synchronized (item) {
                }
                // The value is not used; only the static read remains.
                int marker = EngineMarker.value;
                ((AdEngine) owner.engine).core.queue.enqueue(item);
                break;
            case 7:
                MeasurementBinder binder = (MeasurementBinder) this.payload;
                // The processor is made ready before any property work.
                binder.processor.ensureReady();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.target;
                // A null attribute value removes the conditional property, and any other value
                // saves it. Both paths throw on a null appId and do nothing when no AppInfo exists
                // for that id.
                if (conditionalProperty.attribute.getValue() == null) {
                    MeasurementProcessor processor = binder.processor;
                    processor.getClass();
                    String appId = conditionalProperty.appId;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
                    AppInfo appInfo = processor.findAppInfo(appId);
                    if (appInfo != null) {
                        processor.removeConditionalProperty(conditionalProperty, appInfo);
                    }
                } else {
                    MeasurementProcessor processor = binder.processor;
                    processor.getClass();
                    String appId = conditionalProperty.appId;
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(appId);
                    AppInfo appInfo = processor.findAppInfo(appId);
                    if (appInfo != null) {
                        processor.saveConditionalProperty(conditionalProperty, appInfo);
                    }
                }
                break;
            default:
                // Every kind outside 0 to 7 ends up here.
                onServiceConnected();
                break;
        }
    }
}
