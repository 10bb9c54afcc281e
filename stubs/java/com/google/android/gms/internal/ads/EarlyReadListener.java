// Stand-in for the Google Mobile Ads SDK (not available offline): told when a flag is read before a provider is registered.
package com.google.android.gms.internal.ads;

public interface EarlyReadListener {
    void onEarlyRead();
}
