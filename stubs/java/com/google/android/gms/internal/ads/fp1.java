// Stand-in for the Google Mobile Ads SDK (not available offline): an ad-info request to the ads service. No ads service can be bound offline, so the request fails at once: the empty result (status 1) is queued at construction.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class fp1 {
    public final BlockingQueue<jq1> e = new LinkedBlockingQueue<>();
    public final long h;
    private final bp1 listener;

    public fp1(Context context, bj request, String adUnitId, String adType, bp1 listener) {
        this.listener = listener;
        this.h = System.currentTimeMillis();
        e.add(new jq1(null, 1, 1));
    }

    /** Reports an event code with the time since start. */
    public void b(int code, long start, Exception error) {
        listener.c(code, System.currentTimeMillis() - start, error);
    }
}
