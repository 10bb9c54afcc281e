// Stand-in for the Google Mobile Ads SDK (not available offline): the error a JavaScript-engine request is rejected with.
package com.google.android.gms.internal.ads;

public class dy extends Exception {
    public dy(String message) {
        super(message);
    }
}
