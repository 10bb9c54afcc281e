// Stand-in for Firebase/GMS measurement (not available offline): keeps logged events, user
// properties and conditional user properties in memory, so that a read returns what was written.
// A conditional property is active as soon as it is set (trigger events are not modelled).
package measurement;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class EventController extends Component {
    public final Object host;
    public final AtomicReference<String> cachedValue = new AtomicReference<>();
    public final List<Event> events = new ArrayList<>();
    private final Map<String, UserProperty> userProperties = new LinkedHashMap<>();
    private final Map<String, ConditionalProperty> conditionalProperties = new LinkedHashMap<>();

    public EventController(MeasurementContext host) {
        this.host = host;
    }

    /** Initialising creates the app-instance id that getCachedValue reads. */
    @Override
    public void initialize() {
        cachedValue.compareAndSet(null, UUID.randomUUID().toString().replace("-", ""));
        super.initialize();
    }

    public synchronized void logEvent(String origin, String name, Bundle params, boolean checkOrigin, boolean sendToService, long timestampMs) {
        events.add(new Event(origin, name, params == null ? new Bundle() : new Bundle(params), timestampMs));
    }

    /** Sets a conditional user property from its bundle (keys app_id, origin, name, value). */
    public synchronized void putBundle(Bundle bundle, long timestampMs) {
        String name = bundle.getString("name");
        Object value = bundle.get("value");
        if (TextUtils.isEmpty(name) || value == null) {
            ((MeasurementContext) host).logger.errors.logValue(name, "Invalid conditional user property");
            return;
        }
        String origin = bundle.getString("origin");
        UserProperty property = new UserProperty(name, value, origin, timestampMs);
        conditionalProperties.put(name, new ConditionalProperty(bundle.getString("app_id"), origin, property, timestampMs));
        userProperties.put(name, property);
    }

    /** Clears the conditional user property of that name and the user property it set. */
    public synchronized void applyBundle(String origin, String name, Bundle clearEventParams) {
        ConditionalProperty property = conditionalProperties.get(name);
        if (property != null && (origin == null || origin.equals(property.origin))) {
            conditionalProperties.remove(name);
            userProperties.remove(name);
        }
    }

    public synchronized List<UserProperty> getUserProperties(String origin, String prefix, boolean includeInternal) {
        List<UserProperty> result = new ArrayList<>();
        for (UserProperty property : userProperties.values()) {
            if ((origin == null || origin.equals(property.origin))
                    && (prefix == null || property.name.startsWith(prefix))
                    && (includeInternal || !property.name.startsWith("_"))) {
                result.add(property);
            }
        }
        return result;
    }

    public synchronized List<ConditionalProperty> getConditionalProperties(String origin, String prefix) {
        List<ConditionalProperty> result = new ArrayList<>();
        for (ConditionalProperty property : conditionalProperties.values()) {
            if ((origin == null || origin.equals(property.origin))
                    && (prefix == null || property.attribute.name.startsWith(prefix))) {
                result.add(property);
            }
        }
        return result;
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long timestampMs;

        Event(String origin, String name, Bundle params, long timestampMs) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.timestampMs = timestampMs;
        }
    }
}
