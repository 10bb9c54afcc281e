// Stand-in for Firebase/GMS measurement (not available offline): the in-process analytics API that
// app.analytics implements.
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface Analytics {
    void beginTiming(String name);

    long generateId();

    int getPropertyLimit(String origin);

    String getCachedValue();

    String getCurrentLabel();

    String getCurrentName();

    String getStoredValue();

    void endTiming(String name);

    void sendBundle(String origin, String name, Bundle bundle);

    List getConditionalUserProperties(String origin, String prefix);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void putBundle(Bundle bundle);

    void logEvent(String origin, String name, Bundle bundle);
}
