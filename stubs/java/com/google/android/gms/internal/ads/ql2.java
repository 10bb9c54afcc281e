// Stand-in for the Google Mobile Ads SDK (not available offline): the ad engine; s.p.G(item) hands it an item.
package com.google.android.gms.internal.ads;

public class ql2 {
    public final Engine s = new Engine();

    public static final class Engine {
        public final Queue p = new Queue();
    }

    public static final class Queue {
        public final java.util.List<xk2> items = new java.util.ArrayList<>();

        public synchronized void G(xk2 item) {
            items.add(item);
        }
    }
}
