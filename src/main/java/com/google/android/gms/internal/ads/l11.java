package com.google.android.gms.internal.ads;

import android.os.BaseBundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class l11 implements Callable {
    public final a40 s;
    public final ListenableFuture t;
    public final ListenableFuture u;
    public final ListenableFuture v;

    public l11(a40 owner, ml1 resultFuture, ml1 jsonFuture, ml1 infoFuture) {
        this.s = owner;
        this.t = resultFuture;
        this.u = jsonFuture;
        this.v = infoFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        a40 owner = this.s;
        // The response-ready time is stamped only when S1 is on and the bundle exists.
        if (((Boolean) adsconfig.AdsConfig.instance.flags.get(up.S1)).booleanValue()) {
            BaseBundle baseBundle = owner.E;
            if (baseBundle != null) {
                adsutil.AdsServices.instance.clock.getClass();
                baseBundle.putLong("http-response-ready", System.currentTimeMillis());
            }
        }
        // Blocks on the three inputs in order; a failure in any propagates as ExecutionException.
        return new q11((z11) this.t.get(), (JSONObject) this.u.get(), (c40) this.v.get());
    }
}
