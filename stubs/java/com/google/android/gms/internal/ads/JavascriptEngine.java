// Stand-in for the Google Mobile Ads SDK (not available offline): a JavaScript engine; release() releases it.
package com.google.android.gms.internal.ads;

public interface JavascriptEngine {
    void release();
}
