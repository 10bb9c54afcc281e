// Stand-in for the Google Mobile Ads SDK (not available offline): an ads component of one kind.
package com.google.android.gms.internal.ads;

public final class AdsComponent {
    public final int kind;

    public AdsComponent(int kind) {
        this.kind = kind;
    }
}
