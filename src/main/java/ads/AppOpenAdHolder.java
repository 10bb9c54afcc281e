/*
 * Holds one AppOpenAd for the whole process; AppOpenAdLoadCallback stores a loaded ad in
 * appOpenAd, and instance and INSTANCE both refer to the single object built by InstanceHolder.
 */
package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdHolder {

    public static final AppOpenAdHolder instance = InstanceHolder.INSTANCE;
    public static final AppOpenAdHolder INSTANCE = instance;

    public AppOpenAd appOpenAd;

    public static final class InstanceHolder {

        public static final AppOpenAdHolder INSTANCE = new AppOpenAdHolder();
    }
}
