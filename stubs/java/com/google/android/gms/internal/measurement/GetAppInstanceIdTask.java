// Stand-in for Firebase/GMS measurement (not available offline): client task: read the app-instance id.
package com.google.android.gms.internal.measurement;

public final class GetAppInstanceIdTask implements Runnable {
    private final MeasurementClient client;
    private final TaskResultReceiver result;

    public GetAppInstanceIdTask(MeasurementClient client, TaskResultReceiver result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.send(client.analytics.getCachedValue());
    }
}
