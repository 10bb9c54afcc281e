// Stand-in for Firebase/GMS measurement (not available offline): client task: begin timing a named unit.
package com.google.android.gms.internal.measurement;

public final class k1_2 implements Runnable {
    private final g2_2 client;
    private final String name;

    public k1_2(g2_2 client, String name) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.a.beginTiming(name);
    }
}
