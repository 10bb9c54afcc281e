// Stand-in for the Google Mobile Ads SDK (not available offline): an ad web view: resume, its controller, attachment and pause.
package com.google.android.gms.internal.ads;

public interface AdWebView {
    void resume();

    AdWebViewController getController();

    boolean isAttachedToWindow();

    void onPause();

    void onPaused();
}
