// Stand-in for the Google Mobile Ads SDK (not available offline): an ad web view: resume, its controller, attachment and pause.
package com.google.android.gms.internal.ads;

public interface wa0 {
    void a1();

    pb0 u();

    boolean isAttachedToWindow();

    void onPause();

    void u0();
}
