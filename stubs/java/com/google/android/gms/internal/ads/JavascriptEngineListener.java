// Stand-in for the Google Mobile Ads SDK (not available offline): the listener of a JavaScript-engine request, rejected with an error.
package com.google.android.gms.internal.ads;

public interface JavascriptEngineListener {
    void onRejected(JavascriptEngineException error);
}
