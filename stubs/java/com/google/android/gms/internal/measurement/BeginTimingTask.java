// Stand-in for Firebase/GMS measurement (not available offline): client task: begin timing a named unit.
package com.google.android.gms.internal.measurement;

public final class BeginTimingTask implements Runnable {
    private final MeasurementClient client;
    private final String name;

    public BeginTimingTask(MeasurementClient client, String name) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.analytics.beginTiming(name);
    }
}
