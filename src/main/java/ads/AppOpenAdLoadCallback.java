package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import io.reactivex.ObservableEmitter;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdHolder holder;


    public final ObservableEmitter<Boolean> emitter;


    public AppOpenAdLoadCallback(AppOpenAdHolder holder, ObservableEmitter<Boolean> emitter) {
        this.holder = holder;
        this.emitter = emitter;
    }


    /**
     * A load error emits false and leaves holder.appOpenAd unchanged.
     */
    @Override
    public final void onAdFailedToLoad(r5.k_2 error) {
        emitter.onNext(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        // The ad is stored before true is emitted, so the code it resumes already finds it.
        this.holder.appOpenAd = (AppOpenAd) appOpenAd;
        emitter.onNext(Boolean.TRUE);
    }
}
