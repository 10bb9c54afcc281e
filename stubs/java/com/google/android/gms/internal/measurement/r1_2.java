// Stand-in for Firebase/GMS measurement (not available offline): client task: read the current screen name.
package com.google.android.gms.internal.measurement;

public final class r1_2 implements Runnable {
    private final g2_2 client;
    private final p0_2 result;

    public r1_2(g2_2 client, p0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.a.getCurrentName());
    }
}
