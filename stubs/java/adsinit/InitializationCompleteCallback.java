// Stand-in for the Google Mobile Ads SDK (not available offline): the initialisation-complete callback: marks the manager
// initialised and tells every waiting listener once.
package adsinit;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCompleteCallback {
    public final MobileAdsSettingManager manager;

    public InitializationCompleteCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        List<InitListener> listeners;
        synchronized (manager.listenerLock) {
            listeners = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
            manager.initializing = false;
            manager.initialized = true;
        }
        for (InitListener listener : listeners) {
            listener.onInitialized(manager.getInitializationStatus());
        }
    }
}
