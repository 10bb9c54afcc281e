// Stand-in for Firebase/GMS measurement (not available offline): event ids and the conversion of
// conditional user properties to bundles.
package measurement;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementUtils {
    private final AtomicLong lastId = new AtomicLong(new SecureRandom().nextLong());

    /** A random start, then one more on every call. */
    public long nextId() {
        return lastId.incrementAndGet();
    }

    public static List convertProperties(List properties) {
        ArrayList<Bundle> bundles = new ArrayList<>(properties.size());
        for (ConditionalProperty property : (List<ConditionalProperty>) properties) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", property.appId);
            bundle.putString("origin", property.origin);
            bundle.putString("name", property.attribute.name);
            Object value = property.attribute.getValue();
            if (value instanceof Long) {
                bundle.putLong("value", (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble("value", (Double) value);
            } else if (value != null) {
                bundle.putString("value", value.toString());
            }
            bundle.putLong("creation_timestamp", property.creationTimestamp);
            // Always active, with no trigger, timeout or time-to-live keys, since this stub models
            // no triggers; Firebase takes active from the property's state.
            bundle.putBoolean("active", true);
            bundles.add(bundle);
        }
        return bundles;
    }
}
