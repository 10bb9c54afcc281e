// Stand-in for the Google Mobile Ads SDK (not available offline): the failure callback of a JavaScript-engine request.
package com.google.android.gms.internal.ads;

public interface JavascriptEngineFailureCallback {
    void onFailure();
}
