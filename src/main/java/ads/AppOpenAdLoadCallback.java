package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import io.reactivex.ObservableEmitter;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdHolder holder;


    public final ObservableEmitter<Boolean> continuation;


    public AppOpenAdLoadCallback(AppOpenAdHolder holder, ObservableEmitter<Boolean> continuation) {
        this.holder = holder;
        this.continuation = continuation;
    }


    /**
     * A load error resumes with false and leaves holder.appOpenAd unchanged.
     */
    @Override
    public final void onAdFailedToLoad(r5.k_2 error) {
        continuation.onNext(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded(Object appOpenAd) {
        // The ad is stored before resuming with true, so the resumed code already finds it.
        this.holder.appOpenAd = (AppOpenAd) appOpenAd;
        continuation.onNext(Boolean.TRUE);
    }
}
