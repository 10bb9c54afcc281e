// Stand-in for Firebase/GMS measurement (not available offline): a holder of a measurement flag;
// instance.getFlags() gives the flag set, and getValue() its value (off until changed).
package com.google.android.gms.internal.measurement;

public final class MeasurementFlagHolder {
    public static final MeasurementFlagHolder instance = new MeasurementFlagHolder();
    private final Flags flags = new Flags();

    public Flags getFlags() {
        return flags;
    }

    public static final class Flags {
        public volatile Object value = Boolean.FALSE;

        public Object getValue() {
            return value;
        }
    }
}
