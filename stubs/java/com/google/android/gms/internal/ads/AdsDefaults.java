// Stand-in for the Google Mobile Ads SDK (not available offline): the ads defaults of one kind.
package com.google.android.gms.internal.ads;

public final class AdsDefaults {
    public final int kind;

    public AdsDefaults(int kind) {
        this.kind = kind;
    }
}
