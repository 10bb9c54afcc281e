// Stand-in for the Google Mobile Ads SDK (not available offline): a flag provider; each lookup gets the flag name and its default.
package com.google.android.gms.internal.ads;

public interface FlagProvider {
    Object getBoolean(String key, Boolean defaultValue);

    Object getLong(String key, Long defaultValue);

    Object getDouble(String key, Double defaultValue);

    Object getString(String key, String defaultValue);
}
