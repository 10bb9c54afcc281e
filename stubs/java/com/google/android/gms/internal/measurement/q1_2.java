// Stand-in for Firebase/GMS measurement (not available offline): client task: read the current screen class.
package com.google.android.gms.internal.measurement;

public final class q1_2 implements Runnable {
    private final g2_2 client;
    private final p0_2 result;

    public q1_2(g2_2 client, p0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.a.getCurrentLabel());
    }
}
