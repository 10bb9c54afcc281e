// Stand-in for the Google Mobile Ads SDK (not available offline): an ad-info request to the ads service. No ads service can be bound offline, so the request fails at once: the empty result (status 1) is queued at construction.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class AdInfoRequest {
    public final BlockingQueue<AdInfoResult> results = new LinkedBlockingQueue<>();
    public final long startTime;
    private final AdInfoListener listener;

    public AdInfoRequest(Context context, InternalAdRequest request, String adUnitId, String adType, AdInfoListener listener) {
        this.listener = listener;
        this.startTime = System.currentTimeMillis();
        results.add(new AdInfoResult(null, 1, 1));
    }

    /** Reports an event code with the time since start. */
    public void report(int code, long start, Exception error) {
        listener.onEvent(code, System.currentTimeMillis() - start, error);
    }
}
