// Stand-in for the Google Mobile Ads SDK (not available offline): a renderer type.
package com.google.android.gms.internal.ads;

public final class r70 {
    public final String name;

    public r70(String name) {
        this.name = name;
    }
}
