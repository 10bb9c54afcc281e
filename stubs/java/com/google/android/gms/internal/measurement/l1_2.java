// Stand-in for Firebase/GMS measurement (not available offline): client task: end timing a named unit.
package com.google.android.gms.internal.measurement;

public final class l1_2 implements Runnable {
    private final g2_2 client;
    private final String name;

    public l1_2(g2_2 client, String name) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.a.endTiming(name);
    }
}
