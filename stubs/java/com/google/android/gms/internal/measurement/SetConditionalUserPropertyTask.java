// Stand-in for Firebase/GMS measurement (not available offline): client task: set a conditional user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class SetConditionalUserPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final Bundle property;

    public SetConditionalUserPropertyTask(MeasurementClient client, Bundle property) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        client.analytics.putBundle(property);
    }
}
