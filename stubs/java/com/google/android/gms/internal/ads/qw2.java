// Stand-in for the Google Mobile Ads SDK (not available offline): a holder of a delegating provider.
package com.google.android.gms.internal.ads;

public final class qw2 {
    public final Object a;

    public qw2(Object factory) {
        this.a = factory;
    }
}
