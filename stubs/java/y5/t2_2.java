// Stand-in for the Google Mobile Ads SDK (not available offline): the initialisation-complete callback: marks the manager
// initialised and tells every waiting listener once.
package y5;

import adsinit.InitListener;

import java.util.ArrayList;
import java.util.List;

public final class t2_2 {
    public final u2_2 manager;

    public t2_2(u2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        List<InitListener> listeners;
        synchronized (manager.a) {
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
            manager.c = false;
            manager.d = true;
        }
        for (InitListener listener : listeners) {
            listener.onInitialized(manager.b());
        }
    }
}
