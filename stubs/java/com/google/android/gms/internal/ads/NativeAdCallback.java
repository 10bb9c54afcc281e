// Stand-in for the Google Mobile Ads SDK (not available offline): the native-ad callback: it keeps the mapper and tells the listener.
package com.google.android.gms.internal.ads;

import adsclient.AdErrorParcel;

public class NativeAdCallback extends NativeCallbackStub {
    public final Holder mapper = new Holder();
    public final Holder listener = new Holder();

    public NativeAdCallback(NativeAdListener listener) {
        this.listener.value = listener;
    }

    public void onFailure(AdErrorParcel error) {
        ((NativeAdListener) listener.value).onFailure(error == null ? null : error.message, error == null ? 0 : error.code);
    }

    public static final class Holder {
        public Object value;
    }
}
