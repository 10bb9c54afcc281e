// Stand-in for the Google Mobile Ads SDK (not available offline): the ad engine; core.queue.enqueue(item) hands it an item.
package com.google.android.gms.internal.ads;

public class AdEngine {
    public final Core core = new Core();

    public static final class Core {
        public final Queue queue = new Queue();
    }

    public static final class Queue {
        public final java.util.List<AdEngineItem> items = new java.util.ArrayList<>();

        public synchronized void enqueue(AdEngineItem item) {
            items.add(item);
        }
    }
}
