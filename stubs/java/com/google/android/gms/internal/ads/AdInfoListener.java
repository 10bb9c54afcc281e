// Stand-in for the Google Mobile Ads SDK (not available offline): the listener of an ad-info request; lastSignalState is the last signal state seen.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdInfoListener {
    public static volatile SignalState lastSignalState;

    public final List<Integer> codes = new ArrayList<>();

    public synchronized void onEvent(int code, long elapsedMs, Exception error) {
        codes.add(code);
    }
}
