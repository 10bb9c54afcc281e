// Stand-in for the Google Mobile Ads SDK (not available offline): a future of the ad-response pipeline, set by its producer.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public class ml1<V> extends AbstractFuture<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
