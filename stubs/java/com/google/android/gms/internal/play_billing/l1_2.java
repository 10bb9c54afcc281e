// Stand-in for Google Play Billing (not available offline): its internal empty immutable list (w).
package com.google.android.gms.internal.play_billing;

public final class l1_2 extends p0_2 {
    public static final l1_2 w = new l1_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("empty list");
    }

    @Override
    public int size() {
        return 0;
    }
}
