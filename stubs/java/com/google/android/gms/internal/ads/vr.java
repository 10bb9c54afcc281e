// Stand-in for the Google Mobile Ads SDK (not available offline): a flag provider; each lookup gets the flag name and its default.
package com.google.android.gms.internal.ads;

public interface vr {
    Object d(String key, Boolean defaultValue);

    Object c(String key, Long defaultValue);

    Object a(String key, Double defaultValue);

    Object b(String key, String defaultValue);
}
