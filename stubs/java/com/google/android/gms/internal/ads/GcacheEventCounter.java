// Stand-in for the Google Mobile Ads SDK (not available offline): the gcache event counter.
package com.google.android.gms.internal.ads;

public final class GcacheEventCounter {
    public static int count;
}
