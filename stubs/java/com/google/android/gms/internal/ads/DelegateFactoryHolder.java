// Stand-in for the Google Mobile Ads SDK (not available offline): a holder of a delegating provider.
package com.google.android.gms.internal.ads;

public final class DelegateFactoryHolder {
    public final Object factory;

    public DelegateFactoryHolder(Object factory) {
        this.factory = factory;
    }
}
