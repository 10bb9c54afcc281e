// Stand-in for the Google Mobile Ads SDK (not available offline): a receiver of ad events.
package com.google.android.gms.internal.ads;

public interface AdEventReceiver {
    void onAdEvent(AdEvent event);
}
