// Stand-in for the Google Mobile Ads SDK (not available offline): MobileAdsSettingManager, the fields and steps that
// GlobalApp.initAds runs. Initialisation is local: initialize(Context) completes it and tells each registered
// listener once.
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object listenerLock = new Object();
    /** listeners waiting for the end of initialisation */
    public final List<InitListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object settingsLock = new Object();
    /** the (local) ads service */
    public final Service service = new Service();
    public final Object requestConfiguration = new Object();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Connects the ads service; the local one needs nothing. */
    public void connectService(Context context) throws RemoteException {
    }

    public InitStatus getInitializationStatus() {
        return new InitStatus();
    }

    /** Initialises on the calling thread, then reports completion to the registered callback. */
    public void initialize(Context context) {
        InitializationCompleteCallback callback = service.callback;
        if (callback != null) {
            callback.onInitializationComplete();
        }
    }

    public static final class Service {
        InitializationCompleteCallback callback;

        public void setInitializationCompleteCallback(InitializationCompleteCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setAdapterCreator(com.google.android.gms.internal.ads.AdapterCreator creator) throws RemoteException {
        }
    }
}
