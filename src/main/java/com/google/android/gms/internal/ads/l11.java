package com.google.android.gms.internal.ads;

import android.os.BaseBundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class l11 implements Callable {
    public final a40 s;
    public final ListenableFuture t;
    public final ListenableFuture u;
    public final ListenableFuture v;

    public l11(a40 owner, SettableFuture resultFuture, SettableFuture jsonFuture, SettableFuture infoFuture) {
        this.s = owner;
        this.t = resultFuture;
        this.u = jsonFuture;
        this.v = infoFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        a40 owner = this.s;
        // The response-ready time is stamped only when stampResponseReadyTime is on and the bundle exists.
        if (((Boolean) y5.t_2.d.c.a(AdsFlags.stampResponseReadyTime)).booleanValue()) {
            BaseBundle baseBundle = owner.E;
            if (baseBundle != null) {
                x5.r_2.A.j.getClass();
                baseBundle.putLong("http-response-ready", System.currentTimeMillis());
            }
        }
        // Blocks on the three inputs in order; a failure in any propagates as ExecutionException.
        return new q11((z11) this.t.get(), (JSONObject) this.u.get(), (c40) this.v.get());
    }
}
