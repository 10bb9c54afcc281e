/*
 * Runs as a task that records when the HTTP response became ready in the owner's timing bundle,
 * then waits for three separately completed futures and packs their values into one
 * CombinedAdResponse. The timestamp is written before any future is awaited, so it marks when this
 * task started, not when the inputs arrived.
 */
package com.google.android.gms.internal.ads;

import android.os.BaseBundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class AdResponseCombiner implements Callable {
    public final AdRequestState owner;
    public final ListenableFuture resultFuture;
    public final ListenableFuture jsonFuture;
    public final ListenableFuture infoFuture;

    /**
     * The futures arrive as SettableFuture but are kept only as ListenableFuture, so this class
     * reads them and never completes them.
     */
    public AdResponseCombiner(AdRequestState owner, SettableFuture resultFuture, SettableFuture jsonFuture, SettableFuture infoFuture) {
        this.owner = owner;
        this.resultFuture = resultFuture;
        this.jsonFuture = jsonFuture;
        this.infoFuture = infoFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        AdRequestState owner = this.owner;
        // The response-ready time is stamped only when stampResponseReadyTime is on and the bundle exists.
        if (((Boolean) adsconfig.AdsConfig.instance.flags.get(AdsFlags.stampResponseReadyTime)).booleanValue()) {
            BaseBundle baseBundle = owner.timingBundle;
            if (baseBundle != null) {
                adsutil.AdsServices.instance.clock.getClass();
                baseBundle.putLong("http-response-ready", System.currentTimeMillis());
            }
        }
        // Blocks on the three inputs in order; a failure in any propagates as ExecutionException.
        return new CombinedAdResponse((ParsedAdResponse) this.resultFuture.get(), (JSONObject) this.jsonFuture.get(), (AdRequestInfo) this.infoFuture.get());
    }
}
