// Stand-in for the Google Mobile Ads SDK (not available offline): RewardItem.
package com.google.android.gms.internal.ads;

public final class zj0 {
    public final String type;
    public final int amount;

    public zj0(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
