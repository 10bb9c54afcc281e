// Stand-in for the Google Mobile Ads SDK (not available offline): a provider of one value.
package com.google.android.gms.internal.ads;

public interface ValueProvider {
    Object get();
}
