// Stand-in for the Google Mobile Ads SDK (not available offline): the gcache event counter.
package com.google.android.gms.internal.ads;

public final class ia0 {
    public static int O;
}
