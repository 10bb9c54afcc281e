// Stand-in for Firebase/GMS measurement (not available offline): a holder of a measurement flag;
// t.a() gives the flag set, and I() its value (off until changed).
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    public static final ca_2 t = new ca_2();
    private final Flags flags = new Flags();

    public Flags a() {
        return flags;
    }

    public static final class Flags {
        public volatile Object value = Boolean.FALSE;

        public Object I() {
            return value;
        }
    }
}
