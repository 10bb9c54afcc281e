// Stand-in for Firebase/GMS measurement (not available offline): client task: clear a conditional user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class x1_2 implements Runnable {
    private final g2_2 client;
    private final String origin;
    private final String name;
    private final Bundle clearEventParams;

    public x1_2(g2_2 client, String origin, String name, Bundle clearEventParams) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.clearEventParams = clearEventParams;
    }

    @Override
    public void run() {
        client.a.sendBundle(origin, name, clearEventParams);
    }
}
