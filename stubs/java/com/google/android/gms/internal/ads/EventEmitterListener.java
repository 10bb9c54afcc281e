// Stand-in for the Google Mobile Ads SDK (not available offline): a listener of an event emitter.
package com.google.android.gms.internal.ads;

public interface EventEmitterListener {
    void onEvent(Object event);
}
