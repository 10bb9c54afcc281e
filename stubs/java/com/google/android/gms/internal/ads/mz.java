// Stand-in for the Google Mobile Ads SDK (not available offline): the proxy for a unified native ad mapper in another process.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class mz implements oz {
    private final IBinder remote;

    public mz(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
