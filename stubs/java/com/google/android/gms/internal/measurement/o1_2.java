// Stand-in for Firebase/GMS measurement (not available offline): client task: read the app-instance id.
package com.google.android.gms.internal.measurement;

public final class o1_2 implements Runnable {
    private final g2_2 client;
    private final p0_2 result;

    public o1_2(g2_2 client, p0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.a.getCachedValue());
    }
}
