// Stand-in for the Google Mobile Ads SDK (not available offline): the listener of an ad-info request; e is the last signal state seen.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class bp1 {
    public static volatile ie e;

    public final List<Integer> codes = new ArrayList<>();

    public synchronized void c(int code, long elapsedMs, Exception error) {
        codes.add(code);
    }
}
