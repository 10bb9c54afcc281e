// Stand-in for the Google Mobile Ads SDK (not available offline): a listener of an event emitter.
package com.google.android.gms.internal.ads;

public interface do0 {
    void c(Object event);
}
