// Stand-in for the Google Mobile Ads SDK (not available offline): the state of an ad signal.
package com.google.android.gms.internal.ads;

public enum SignalState {
    ENABLED,
    DISABLED
}
