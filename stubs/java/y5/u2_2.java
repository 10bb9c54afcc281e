// Stand-in for the Google Mobile Ads SDK (not available offline): MobileAdsSettingManager, the fields and steps that
// GlobalApp.initAds runs. Initialisation is local: e(Context) completes it and tells each registered
// listener once.
package y5;

import android.content.Context;
import android.os.RemoteException;

import adsinit.InitListener;
import adsinit.InitStatus;

import java.util.ArrayList;
import java.util.List;

public final class u2_2 {
    private static u2_2 instance;

    /** listener lock */
    public final Object a = new Object();
    /** listeners waiting for the end of initialisation */
    public final List<InitListener> b = new ArrayList<>();
    /** initialising */
    public boolean c;
    /** initialised */
    public boolean d;
    /** settings lock */
    public final Object e = new Object();
    /** the (local) ads service */
    public final Service f = new Service();
    /** request configuration */
    public final Object g = new Object();

    public static synchronized u2_2 c() {
        if (instance == null) {
            instance = new u2_2();
        }
        return instance;
    }

    /** Connects the ads service; the local one needs nothing. */
    public void a(Context context) throws RemoteException {
    }

    /** getInitializationStatus() */
    public InitStatus b() {
        return new InitStatus();
    }

    /** Initialises on the calling thread, then reports completion to the registered callback. */
    public void e(Context context) {
        t2_2 callback = f.callback;
        if (callback != null) {
            callback.a();
        }
    }

    public static final class Service {
        t2_2 callback;

        /** setInitializationCompleteCallback */
        public void y1(t2_2 callback) throws RemoteException {
            this.callback = callback;
        }

        /** setAdapterCreator */
        public void E1(com.google.android.gms.internal.ads.xy creator) throws RemoteException {
        }
    }
}
