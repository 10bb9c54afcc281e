package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * The handlers cast this to b61, so any other subclass fails with ClassCastException on codes 1 to
 * 3.
 */
public abstract class o00 extends hj implements p00 {

    public o00() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final boolean B4(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                IBinder strongBinder = parcel.readStrongBinder();
                oz mapper = null;
                // A null binder leaves the mapper null; a same-process binder is used directly,
                // otherwise it is wrapped in mz.
                if (strongBinder != null) {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                    if (queryLocalInterface instanceof oz) {
                        mapper = (oz) queryLocalInterface;
                    } else {
                        mapper = new mz(strongBinder);
                    }
                }
                ij.b(parcel);
                b61 callback = (b61) this;
                callback.t.c = mapper;
                ((i51) callback.s.c).q();
                break;
            case 2:
                String readString = parcel.readString();
                ij.b(parcel);
                ((i51) ((b61) this).s.c).r3(readString, 0);
                break;
            case 3:
                y5.p2_2 error = (y5.p2_2) ij.a(parcel, y5.p2_2.CREATOR);
                ij.b(parcel);
                ((b61) this).w(error);
                break;
            default:
                // Unknown codes return false with no reply written.
                return false;
        }
        // Every handled code writes the no-exception header before reporting success.
        parcel2.writeNoException();
        return true;
    }
}
