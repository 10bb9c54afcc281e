// Stand-in for the Google Mobile Ads SDK (not available offline): a delegating provider; d() sets the delegate of one.
package com.google.android.gms.internal.ads;

public final class rw2 {
    public Object delegate;

    public static void d(Object factory, Object delegate) {
        ((rw2) factory).delegate = delegate;
    }
}
