// Stand-in for the Google Mobile Ads SDK (not available offline): a JavaScript engine; b() releases it.
package com.google.android.gms.internal.ads;

public interface wx {
    void b();
}
