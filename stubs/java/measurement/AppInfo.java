// Stand-in for Firebase/GMS measurement (not available offline): the service's record of one app
// with its conditional user properties.
package measurement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppInfo {
    public final String appId;
    public final Map<String, ConditionalProperty> conditionalProperties = new LinkedHashMap<>();

    public AppInfo(String appId) {
        this.appId = appId;
    }
}
