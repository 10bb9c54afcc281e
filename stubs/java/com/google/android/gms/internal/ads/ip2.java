// Stand-in for the Google Mobile Ads SDK (not available offline): the owner of the ad engine.
package com.google.android.gms.internal.ads;

public class ip2 {
    public final Object b;

    public ip2(ql2 engine) {
        this.b = engine;
    }
}
