// Stand-in for Firebase/GMS measurement (not available offline): the measurement API that
// app.analytics2.AnalyticsBridge offers over the in-process client.
package measurementapi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void beginTiming(String name);

    long generateId();

    int getMaxUserProperties(String origin);

    String getAppInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    void endTiming(String name);

    void logEvent(String origin, String name, Bundle bundle);

    List getConditionalUserProperties(String origin, String name);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setConditionalUserProperty(Bundle bundle);

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);
}
