// Stand-in for the Google Mobile Ads SDK (not available offline): the native-ad callback: it keeps the mapper and tells the listener.
package com.google.android.gms.internal.ads;

public class b61 extends o00 {
    public final Holder t = new Holder();
    public final Holder s = new Holder();

    public b61(i51 listener) {
        s.c = listener;
    }

    public void w(y5.p2_2 error) {
        ((i51) s.c).r3(error == null ? null : error.b, error == null ? 0 : error.a);
    }

    public static final class Holder {
        public Object c;
    }
}
