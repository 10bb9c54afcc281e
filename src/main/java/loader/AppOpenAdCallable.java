package loader;

import ads.AppOpenAdHolder;
import ads.AppOpenAdLoadCallback;

import app.clock.support.ScreenUtils;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The cold-open ad wait: loads an app-open ad into the holder and emits true once it is loaded,
 * false when its load failed. Subscribed on the main thread (MainActivity.onCreate).
 */
public final class AppOpenAdCallable implements ObservableOnSubscribe<Boolean> {
    /**
     * The cold-open wait's timeout, in seconds (MainActivity's timeout on this source). The
     * original value was lost; 5 s is chosen here.
     */
    public static final long TIMEOUT_SECONDS = 5;

    public final AppOpenAdHolder holder;

    public AppOpenAdCallable(AppOpenAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        GlobalApp app = GlobalApp.AppHolder.getApplication();
        AppOpenAd.load(app, "ca-app-pub-0000000000000000/0000000000", new r5.f_2(new r5.f_2.a_2()),
                ScreenUtils.isLandscape(app) ? 2 : 1, new AppOpenAdLoadCallback(holder, emitter));
    }
}
