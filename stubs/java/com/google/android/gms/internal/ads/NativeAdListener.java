// Stand-in for the Google Mobile Ads SDK (not available offline): the listener of a native-ad request: loaded, or failed with a message and code.
package com.google.android.gms.internal.ads;

public interface NativeAdListener {
    void onLoaded();

    void onFailure(String message, int code);
}
