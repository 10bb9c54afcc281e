// Stand-in for the Google Mobile Ads SDK (not available offline): the error a JavaScript-engine request is rejected with.
package com.google.android.gms.internal.ads;

public class JavascriptEngineException extends Exception {
    public JavascriptEngineException(String message) {
        super(message);
    }
}
