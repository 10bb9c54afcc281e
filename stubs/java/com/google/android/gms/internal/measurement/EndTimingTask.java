// Stand-in for Firebase/GMS measurement (not available offline): client task: end timing a named unit.
package com.google.android.gms.internal.measurement;

public final class EndTimingTask implements Runnable {
    private final MeasurementClient client;
    private final String name;

    public EndTimingTask(MeasurementClient client, String name) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.analytics.endTiming(name);
    }
}
