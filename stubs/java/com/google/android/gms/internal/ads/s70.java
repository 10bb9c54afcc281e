// Stand-in for the Google Mobile Ads SDK (not available offline): the renderer types.
package com.google.android.gms.internal.ads;

public final class s70 {
    public static final r70 a = new r70("a");
    public static final r70 c = new r70("c");
    public static final r70 e = new r70("e");

    private s70() {
    }
}
