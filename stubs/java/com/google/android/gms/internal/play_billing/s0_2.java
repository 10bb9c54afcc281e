// Stand-in for Google Play Billing (not available offline): the holder of its default empty list (t).
package com.google.android.gms.internal.play_billing;

public final class s0_2 {
    public static final p0_2 t = l1_2.w;
}
