package ads;

import io.reactivex.ObservableEmitter;

public final class AppOpenAdLoadCallback extends t5.a_2.a_3 {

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
    public final void k(r5.k_2 error) {
        continuation.onNext(Boolean.FALSE);
    }

    @Override
    public final void l(Object appOpenAd) {
        // The ad is stored before resuming with true, so the resumed code already finds it.
        this.holder.appOpenAd = (t5.a_2) appOpenAd;
        continuation.onNext(Boolean.TRUE);
    }
}
