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

public final class g2_2 {
    public final Analytics a;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Client");
        thread.setDaemon(true);
        return thread;
    });

    public g2_2(Analytics analytics) {
        this.a = analytics;
    }

    /** Queues a task. */
    public void b(Runnable task) {
        executor.execute(task);
    }

    public int c(String origin) {
        return a.getPropertyLimit(origin);
    }

    public long d() {
        return a.generateId();
    }

    public List f(String origin, String prefix) {
        p0_2 result = new p0_2();
        b(() -> result.a(a.getConditionalUserProperties(origin, prefix)));
        List list = (List) result.b(5000L);
        return list == null ? new ArrayList() : list;
    }

    public Map g(String origin, String prefix, boolean includeInternal) {
        p0_2 result = new p0_2();
        b(() -> result.a(a.getUserProperties(origin, prefix, includeInternal)));
        Map map = (Map) result.b(5000L);
        return map == null ? Collections.emptyMap() : map;
    }
}
