/*
 * Describes one typed flag (name, default value and a numeric type code) and resolves its current
 * value through the provider held in FlagRegistry. When no provider is registered yet, get()
 * notifies any early-read listener and returns the stored default. Otherwise it dispatches on the
 * type code to the provider's matching typed getter, passing the default as the fallback.
 */
package billing;

import com.google.android.gms.internal.ads.FlagProvider;
import com.google.android.gms.internal.ads.EarlyReadListener;
import com.google.android.gms.internal.ads.FlagRegistry;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class FlagValue {
    public final String name;

    public final Object value;

    public final int type;

    /**
     * Type code 2 is the code that get() routes to getLong; the long is boxed so that the cast to
     * Long in get() succeeds.
     */
    public static FlagValue ofLong(String name, long value) {
        return new FlagValue(2, Long.valueOf(value), name);
    }

    /**
     * Type code 4 reaches the final string branch in get().
     */
    public static FlagValue ofString(String name, String value) {
        return new FlagValue(4, value, name);
    }

    /**
     * Type code 1 gives typeIndex 0 in get(), which selects getBoolean.
     */
    public static FlagValue ofBoolean(String name, boolean value) {
        return new FlagValue(1, Boolean.valueOf(value), name);
    }

    public final Object get() {
        int type = this.type;
        // The provider is read once, so a provider registered during this call is not used until
        // the next call.
        FlagProvider provider = FlagRegistry.provider.get();
        Object obj = this.value;
        if (provider == null) {
            // The listener is notified on every read made before a provider exists, and the
            // default is still returned.
            AtomicReference listenerRef = FlagRegistry.earlyReadListener;
            if (((EarlyReadListener) listenerRef.get()) != null) {
                ((EarlyReadListener) listenerRef.get()).onEarlyRead();
            }
            return obj;
        }
        // Codes are shifted to start at zero. Example: ofLong stores 2, giving index 1; the first
        // test fails, the second test is skipped, and getLong is used. Code 3 gives index 2
        // (getDouble), and code 4 gives index 3 (getString).
        int typeIndex = type - 1;
        String key = this.name;
        if (typeIndex == 0) {
            // Each cast of the stored default must match the type code, or a ClassCastException is
            // thrown here.
            return provider.getBoolean(key, (Boolean) obj);
        }
        if (typeIndex != 1) {
            return typeIndex != 2 ? provider.getString(key, (String) obj) : provider.getDouble(key, (Double) obj);
        }
        return provider.getLong(key, (Long) obj);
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
