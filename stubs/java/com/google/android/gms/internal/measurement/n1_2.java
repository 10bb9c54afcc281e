// Stand-in for Firebase/GMS measurement (not available offline): client task: read the stored id.
package com.google.android.gms.internal.measurement;

public final class n1_2 implements Runnable {
    private final g2_2 client;
    private final p0_2 result;

    public n1_2(g2_2 client, p0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.a.getStoredValue());
    }
}
