// Stand-in for the Google Mobile Ads SDK (not available offline): the background-initialisation switches (both off).
package com.google.android.gms.internal.ads;

public final class er {
    public static final er a = new er();
    public static final er b = new er();

    public Object d() {
        return Boolean.FALSE;
    }
}
