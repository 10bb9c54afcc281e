/*
 * Implements the Analytics calls on top of a MeasurementContext and the EventController it owns.
 * Timing calls stamp names with SystemClock.elapsedRealtime, while putBundle and logEvent stamp
 * data with wall-clock System.currentTimeMillis. The two user-property reads hand a request object
 * to the context's worker thread and block the caller on runAndWait with a 5000 ms budget. They
 * refuse to run from the worker thread itself or from the main thread, logging an error and
 * returning an empty collection. The context's logger, worker, utils and entry tracker are each
 * passed through a MeasurementContext require* check before use.
 */
package app.analytics;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import measurement.EntryInfo;
import measurement.EntryTracker;
import measurement.EventController;
import measurement.Logger;
import measurement.MeasurementContext;
import measurement.MeasurementUtils;
import measurement.TimingTracker;
import measurement.UserPropertiesRequest;
import measurement.UserProperty;
import measurement.WorkerThread;

import requests.ConditionalPropertiesRequest;

import threads.ThreadUtils;

public final class AppMeasurementImpl extends AnalyticsBase {
    /**
     * Source for the clock, utils and timing tracker; sendBundle also reads its eventController
     * afresh instead of using the field below.
     */
    public final MeasurementContext app;
    /**
     * The context's controller, captured once at construction; most calls reach the host context
     * through its host field.
     */
    public final EventController eventController;

    /**
     * Rejects a null context through Preconditions, and passes the controller through
     * requireInitialized before storing it, so construction depends on the context's controller
     * already being set up.
     */
    public AppMeasurementImpl(MeasurementContext app) {
        Preconditions.checkNotNull(app);
        this.app = app;
        EventController controller = app.eventController;
        MeasurementContext.requireInitialized(controller);
        this.eventController = controller;
    }

    @Override
    public final void beginTiming(String name) {
        MeasurementContext app = this.app;
        TimingTracker tracker = app.getTimingTracker();
        // Calling getClass on the clock throws NullPointerException if it is null; its value is
        // unused and the time is read straight from SystemClock.
        app.clock.getClass();
        // elapsedRealtime counts from boot and does not follow wall-clock changes, so begin and
        // end stamps for one name stay comparable.
        tracker.begin(name, SystemClock.elapsedRealtime());
    }

    @Override
    public final long generateId() {
        // Ids come from the context's utils object, checked with requireNonNull first.
        MeasurementUtils utils = this.app.utils;
        MeasurementContext.requireNonNull(utils);
        return utils.nextId();
    }

    @Override
    public final int getPropertyLimit(String string) {
        EventController controller = this.eventController;
        controller.getClass();
        Preconditions.checkNotEmpty(string);
        ((MeasurementContext) controller.host).getClass();
        return 25;
    }

    @Override
    public final String getCachedValue() {
        // Reads controller.cachedValue; getStoredValue below reads the same field, so both return
        // the same value.
        return (String) this.eventController.cachedValue.get();
    }

    @Override
    public final String getCurrentLabel() {
        EventController controller = this.eventController;
        // The label of the tracker's current entry, or null when the tracker has no current entry.
        EntryTracker tracker = ((MeasurementContext) controller.host).entryTracker;
        MeasurementContext.requireInitialized(tracker);
        EntryInfo current = tracker.current;
        return current != null ? current.label : null;
    }

    @Override
    public final String getCurrentName() {
        EventController controller = this.eventController;
        // Same lookup as getCurrentLabel, returning the entry's name instead, or null when there
        // is no current entry.
        EntryTracker tracker = ((MeasurementContext) controller.host).entryTracker;
        MeasurementContext.requireInitialized(tracker);
        EntryInfo current = tracker.current;
        return current != null ? current.name : null;
    }

    @Override
    public final String getStoredValue() {
        return (String) this.eventController.cachedValue.get();
    }

    @Override
    public final void endTiming(String name) {
        MeasurementContext app = this.app;
        TimingTracker tracker = app.getTimingTracker();
        app.clock.getClass();
        tracker.end(name, SystemClock.elapsedRealtime());
    }

    @Override
    public final void sendBundle(String origin, String name, Bundle bundle) {
        EventController controller = this.app.eventController;
        MeasurementContext.requireInitialized(controller);
        controller.applyBundle(origin, name, bundle);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix) {
        EventController controller = this.eventController;
        MeasurementContext context = (MeasurementContext) controller.host;
        WorkerThread worker = context.worker;
        MeasurementContext.requireReady(worker);
        boolean onWorker = worker.isCurrentThread();
        Logger logger = context.logger;
        if (onWorker) {
            MeasurementContext.requireReady(logger);
            logger.errors.log("Cannot get conditional user properties from analytics worker thread");
            return new ArrayList(0);
        } else if (ThreadUtils.isMainThread()) {
            MeasurementContext.requireReady(logger);
            logger.errors.log("Cannot get conditional user properties from main thread");
            return new ArrayList(0);
        } else {
            // The worker writes its result into this reference; it is still null after runAndWait
            // when the 5000 ms budget ran out.
            AtomicReference reference = new AtomicReference();
            WorkerThread requestWorker = context.worker;
            MeasurementContext.requireReady(requestWorker);
            requestWorker.runAndWait(reference, 5000L, "get conditional user properties", new ConditionalPropertiesRequest(controller, reference, origin, prefix));
            List list = (List) reference.get();
            if (list != null) {
                // A filled reference is converted with convertProperties before being returned.
                return MeasurementUtils.convertProperties(list);
            }
            MeasurementContext.requireReady(logger);
            // On a timeout the caller gets an empty list, not null, after the error is logged.
            logger.errors.logValue(null, "Timed out waiting for get conditional user properties");
            return new ArrayList();
        }
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        EventController controller = this.eventController;
        MeasurementContext context = (MeasurementContext) controller.host;
        WorkerThread worker = context.worker;
        MeasurementContext.requireReady(worker);
        boolean onWorker = worker.isCurrentThread();
        Logger logger = context.logger;
        if (onWorker) {
            MeasurementContext.requireReady(logger);
            logger.errors.log("Cannot get user properties from analytics worker thread");
        } else if (!ThreadUtils.isMainThread()) {
            AtomicReference reference = new AtomicReference();
            WorkerThread requestWorker = context.worker;
            MeasurementContext.requireReady(requestWorker);
            requestWorker.runAndWait(reference, 5000L, "get user properties", new UserPropertiesRequest(controller, reference, origin, prefix, includeInternal));
            List list = (List) reference.get();
            if (list != null) {
                // Sized to the list length, which is the upper bound once null-valued entries are
                // skipped.
                ArrayMap properties = new ArrayMap(list.size());
                for (UserProperty property : (List<UserProperty>) list) {
                    Object value = property.getValue();
                    if (value != null) {
                        properties.put(property.name, value);
                    }
                }
                return properties;
            }
            MeasurementContext.requireReady(logger);
            // Logs the includeInternal flag with the timeout so the failed request can be told
            // apart.
            logger.errors.logValue(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
        } else {
            MeasurementContext.requireReady(logger);
            logger.errors.log("Cannot get user properties from main thread");
        }
        // Refusal from the worker thread, refusal from the main thread and a timeout all fall
        // through to this shared empty map.
        return Collections.emptyMap();
    }

    @Override
    public final void putBundle(Bundle bundle) {
        EventController controller = this.eventController;
        ((MeasurementContext) controller.host).clock.getClass();
        controller.putBundle(bundle, System.currentTimeMillis());
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        EventController eventController = this.eventController;
        ((MeasurementContext) eventController.host).clock.getClass();
        eventController.logEvent(origin, name, bundle, true, true, System.currentTimeMillis());
    }
}
