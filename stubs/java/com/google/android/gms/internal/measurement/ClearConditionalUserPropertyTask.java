// Stand-in for Firebase/GMS measurement (not available offline): client task: clear a conditional user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class ClearConditionalUserPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle clearEventParams;

    public ClearConditionalUserPropertyTask(MeasurementClient client, String origin, String name, Bundle clearEventParams) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public void run() {
        client.analytics.sendBundle(origin, name, clearEventParams);
    }
}
