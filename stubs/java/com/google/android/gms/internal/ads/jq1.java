// Stand-in for the Google Mobile Ads SDK (not available offline): an ad-info result: payload, version and status (7 = disabled).
package com.google.android.gms.internal.ads;

public final class jq1 {
    public final Object s;
    public final int t;
    public final int u;

    public jq1(Object payload, int version, int status) {
        this.s = payload;
        this.t = version;
        this.u = status;
    }
}
