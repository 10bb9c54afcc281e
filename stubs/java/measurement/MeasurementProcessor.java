// Stand-in for Firebase/GMS measurement (not available offline): the service-side store of apps
// and their conditional user properties, kept in memory.
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementProcessor extends Component {
    public final Map<String, AppInfo> apps = new HashMap<>();

    public void ensureReady() {
        if (!isInitialized()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public synchronized AppInfo findAppInfo(String appId) {
        return apps.get(appId);
    }

    public synchronized void saveConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        appInfo.conditionalProperties.put(property.attribute.name, property);
    }

    public synchronized void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        appInfo.conditionalProperties.remove(property.attribute.name);
    }
}
