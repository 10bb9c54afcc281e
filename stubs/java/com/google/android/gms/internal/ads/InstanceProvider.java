// Stand-in for the Google Mobile Ads SDK (not available offline): a provider of one instance.
package com.google.android.gms.internal.ads;

public interface InstanceProvider {
    Object get();
}
