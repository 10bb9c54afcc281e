/*
 * Adapts a MeasurementClient to the MeasurementService interface. Calls that change state or
 * record something (timing, events, conditional user properties) are wrapped in task objects and
 * handed to appMeasurement.queue, so they return at once. The four string getters queue a task
 * that carries a fresh TaskResultReceiver, then block on awaitString with a timeout in
 * milliseconds. The remaining calls go straight to the client and return its answer.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.BeginTimingTask;
import com.google.android.gms.internal.measurement.ClearConditionalUserPropertyTask;
import com.google.android.gms.internal.measurement.EndTimingTask;
import com.google.android.gms.internal.measurement.GetAppInstanceIdTask;
import com.google.android.gms.internal.measurement.GetCurrentScreenClassTask;
import com.google.android.gms.internal.measurement.GetCurrentScreenNameTask;
import com.google.android.gms.internal.measurement.GetStoredIdTask;
import com.google.android.gms.internal.measurement.LogEventTask;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetConditionalUserPropertyTask;
import com.google.android.gms.internal.measurement.TaskResultReceiver;

import java.util.List;
import java.util.Map;

import measurementapi.MeasurementService;

public final class AnalyticsBridge implements MeasurementService {

    public final MeasurementClient appMeasurement;

    /**
     * Every method delegates to this client, so it must be non-null before any method is called.
     */
    public AnalyticsBridge(MeasurementClient appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    @Override
    public final void beginTiming(String name) {
        // Queued rather than run here, so the timer starts when the client processes the task, not
        // when this method returns.
        appMeasurement.queue(new BeginTimingTask(appMeasurement, name));
    }

    @Override
    public final long generateId() {
        return appMeasurement.generateId();
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return appMeasurement.getPropertyLimit(origin);
    }

    @Override
    public final String getAppInstanceId() {
        // Each call gets its own receiver, so concurrent callers never share a result. The queued
        // task fills it, and this thread waits at most 50 ms, a tenth of the 500 ms the other
        // getters allow.
        TaskResultReceiver resultHolder = new TaskResultReceiver();
        appMeasurement.queue(new GetAppInstanceIdTask(appMeasurement, resultHolder));
        return resultHolder.awaitString(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        TaskResultReceiver resultHolder = new TaskResultReceiver();
        appMeasurement.queue(new GetCurrentScreenNameTask(appMeasurement, resultHolder));
        return resultHolder.awaitString(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        TaskResultReceiver resultHolder = new TaskResultReceiver();
        appMeasurement.queue(new GetCurrentScreenClassTask(appMeasurement, resultHolder));
        return resultHolder.awaitString(500L);
    }

    @Override
    public final String getGmpAppId() {
        TaskResultReceiver resultHolder = new TaskResultReceiver();
        // GetStoredIdTask supplies the GMP app id through the same queue-then-wait pattern, with a
        // 500 ms limit.
        appMeasurement.queue(new GetStoredIdTask(appMeasurement, resultHolder));
        return resultHolder.awaitString(500L);
    }

    @Override
    public final void endTiming(String name) {
        appMeasurement.queue(new EndTimingTask(appMeasurement, name));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        // Fire-and-forget: nothing reports back whether the event was accepted.
        appMeasurement.queue(new LogEventTask(appMeasurement, origin, name, bundle));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        // Synchronous, unlike the string getters: the client answers directly, with no queued task
        // and no timeout.
        return appMeasurement.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return appMeasurement.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        appMeasurement.queue(new SetConditionalUserPropertyTask(appMeasurement, bundle));
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        appMeasurement.queue(new ClearConditionalUserPropertyTask(appMeasurement, origin, name, bundle));
    }

}
