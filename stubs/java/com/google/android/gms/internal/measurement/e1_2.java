// Stand-in for Firebase/GMS measurement (not available offline): client task: set a conditional user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class e1_2 implements Runnable {
    private final g2_2 client;
    private final Bundle property;

    public e1_2(g2_2 client, Bundle property) {
        this.client = client;
        this.property = property;
    }

    @Override
    public void run() {
        client.a.putBundle(property);
    }
}
