// Stand-in for the Google Mobile Ads SDK (not available offline): the proxy for a unified native ad mapper in another process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class UnifiedNativeAdMapperProxy implements IUnifiedNativeAdMapper {
    private final IBinder remote;

    public UnifiedNativeAdMapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
