// Stand-in for the Google Mobile Ads SDK (not available offline): background initialisation runnable.
package y5;

import android.content.Context;

public final class r2_2 implements Runnable {
    public final u2_2 manager;
    public final Context context;

    public r2_2(u2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
