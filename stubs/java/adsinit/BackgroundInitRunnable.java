// Stand-in for the Google Mobile Ads SDK (not available offline): background initialisation runnable.
package adsinit;

import android.content.Context;

public final class BackgroundInitRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public BackgroundInitRunnable(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
