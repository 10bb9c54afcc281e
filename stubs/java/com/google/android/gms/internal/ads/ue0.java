// Stand-in for the Google Mobile Ads SDK (not available offline): an ads component of one kind.
package com.google.android.gms.internal.ads;

public final class ue0 {
    public final int kind;

    public ue0(int kind) {
        this.kind = kind;
    }
}
