// Stand-in for the Google Mobile Ads SDK (not available offline): the base of an ads Binder stub: onTransact checks the descriptor and hands the call to B4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class hj extends Binder implements IInterface {
    public hj(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return B4(code, data, reply);
    }

    public boolean B4(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
