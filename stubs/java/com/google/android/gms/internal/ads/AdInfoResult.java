// Stand-in for the Google Mobile Ads SDK (not available offline): an ad-info result: payload, version and status (7 = disabled).
package com.google.android.gms.internal.ads;

public final class AdInfoResult {
    public final Object payload;
    public final int version;
    public final int status;

    public AdInfoResult(Object payload, int version, int status) {
        this.payload = payload;
        this.version = version;
        this.status = status;
    }
}
