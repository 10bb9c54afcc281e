package billing;

import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.wr;
import com.google.android.gms.internal.ads.xr;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Type codes are 1 for Boolean, 2 for Long, 3 for Double and 4 for String. get() casts the value
 * to match the code, so a mismatched value throws ClassCastException.
 */
public class FlagValue {
    public final String name;

    public final Object value;

    public final int type;

    public static FlagValue ofLong(String name, long value) {
        return new FlagValue(2, Long.valueOf(value), name);
    }

    public static FlagValue ofString(String name, String value) {
        return new FlagValue(4, value, name);
    }

    public static FlagValue ofBoolean(String name, boolean value) {
        return new FlagValue(1, Boolean.valueOf(value), name);
    }

    public final Object get() {
        int type = this.type;
        vr provider = (vr) xr.a.get();
        Object obj = this.value;
        // With no provider registered, the stored default is returned unchanged. A registered
        // listener is notified first.
        if (provider == null) {
            AtomicReference listenerRef = xr.b;
            if (((wr) listenerRef.get()) != null) {
                ((wr) listenerRef.get()).a();
            }
            return obj;
        }
        // Example: type 2 gives index 1 and a Long lookup. Any index other than 0, 1 or 2 is read
        // as a String.
        int typeIndex = type - 1;
        String key = this.name;
        if (typeIndex == 0) {
            return provider.d(key, (Boolean) obj);
        }
        if (typeIndex != 1) {
            return typeIndex != 2 ? provider.b(key, (String) obj) : provider.a(key, (Double) obj);
        }
        return provider.c(key, (Long) obj);
    }

    public FlagValue(int type, String name, ArrayList list) {
        this.type = type;
        this.name = name;
        this.value = list;
    }

    public FlagValue(int type, Object value, String name) {
        this.name = name;
        this.value = value;
        this.type = type;
    }
}
