// Stand-in for Firebase/GMS measurement (not available offline): client task: read the current screen name.
package com.google.android.gms.internal.measurement;

public final class GetCurrentScreenNameTask implements Runnable {
    private final MeasurementClient client;
    private final TaskResultReceiver result;

    public GetCurrentScreenNameTask(MeasurementClient client, TaskResultReceiver result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.send(client.analytics.getCurrentName());
    }
}
