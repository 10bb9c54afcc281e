// Stand-in for Firebase/GMS measurement (not available offline): client task: log an event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f1_2 implements Runnable {
    private final g2_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public f1_2(g2_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.a.logEvent(origin, name, params);
    }
}
