// Stand-in for the Google Mobile Ads SDK (not available offline): a delegating provider; setDelegate() sets the delegate of one.
package com.google.android.gms.internal.ads;

public final class DelegateFactory {
    public Object delegate;

    public static void setDelegate(Object factory, Object delegate) {
        ((DelegateFactory) factory).delegate = delegate;
    }
}
