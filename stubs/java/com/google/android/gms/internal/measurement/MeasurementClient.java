// Stand-in for Firebase/GMS measurement (not available offline): the in-process measurement
// client. Writes and reads run in order as tasks on its own thread, against the Analytics it
// wraps (for example app.analytics.AppMeasurementImpl).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import measurement.Analytics;

public final class MeasurementClient {
    public final Analytics analytics;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Client");
        thread.setDaemon(true);
        return thread;
    });

    public MeasurementClient(Analytics analytics) {
        this.analytics = analytics;
    }

    /** Queues a task. */
    public void queue(Runnable task) {
        executor.execute(task);
    }

    public int getPropertyLimit(String origin) {
        return analytics.getPropertyLimit(origin);
    }

    public long generateId() {
        return analytics.generateId();
    }

    public List getConditionalUserProperties(String origin, String prefix) {
        TaskResultReceiver result = new TaskResultReceiver();
        queue(() -> result.send(analytics.getConditionalUserProperties(origin, prefix)));
        List list = (List) result.awaitResult(5000L);
        return list == null ? new ArrayList() : list;
    }

    public Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        TaskResultReceiver result = new TaskResultReceiver();
        queue(() -> result.send(analytics.getUserProperties(origin, prefix, includeInternal)));
        Map map = (Map) result.awaitResult(5000L);
        return map == null ? Collections.emptyMap() : map;
    }
}
