/*
 * Decodes incoming binder calls for the native-ad callback interface and passes each one to the
 * NativeAdCallback this stub is cast to. Code 1 reads a native-ad mapper binder, stores the mapper
 * in the callback and reports a load to its listener. Code 2 reports a failure with the read
 * message and code 0, and code 3 passes a decoded error parcel to the callback's own onFailure.
 * Each handled code checks the request parcel for leftover data and then writes a no-exception
 * reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * The handlers cast this to NativeAdCallback, so any other subclass fails with ClassCastException on codes 1 to
 * 3.
 */
public abstract class NativeCallbackStub extends BaseBinderStub implements INativeCallback {

    public NativeCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                IBinder strongBinder = parcel.readStrongBinder();
                IUnifiedNativeAdMapper mapper = null;
                // A null binder leaves the mapper null; a same-process binder is used directly,
                // otherwise it is wrapped in UnifiedNativeAdMapperProxy.
                if (strongBinder != null) {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                    if (queryLocalInterface instanceof IUnifiedNativeAdMapper) {
                        mapper = (IUnifiedNativeAdMapper) queryLocalInterface;
                    } else {
                        mapper = new UnifiedNativeAdMapperProxy(strongBinder);
                    }
                }
                ParcelCodecs.enforceNoDataAvail(parcel);
                NativeAdCallback callback = (NativeAdCallback) this;
                // The mapper is stored before onLoaded is called, so the listener can already read
                // it when notified.
                callback.mapper.value = mapper;
                ((NativeAdListener) callback.listener.value).onLoaded();
                break;
            case 2:
                String readString = parcel.readString();
                ParcelCodecs.enforceNoDataAvail(parcel);
                ((NativeAdListener) ((NativeAdCallback) this).listener.value).onFailure(readString, 0);
                break;
            case 3:
                adsclient.AdErrorParcel error = (adsclient.AdErrorParcel) ParcelCodecs.createParcelable(parcel, adsclient.AdErrorParcel.CREATOR);
                ParcelCodecs.enforceNoDataAvail(parcel);
                ((NativeAdCallback) this).onFailure(error);
                break;
            default:
                // Unknown codes return false without writing any reply.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
