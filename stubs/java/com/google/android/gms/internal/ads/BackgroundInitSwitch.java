// Stand-in for the Google Mobile Ads SDK (not available offline): the background-initialisation switches (both off).
package com.google.android.gms.internal.ads;

public final class BackgroundInitSwitch {
    public static final BackgroundInitSwitch bgThread = new BackgroundInitSwitch();
    public static final BackgroundInitSwitch b = new BackgroundInitSwitch();

    public Object get() {
        return Boolean.FALSE;
    }
}
