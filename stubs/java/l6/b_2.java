// Stand-in for the Google Mobile Ads SDK (not available offline): RewardedAd. By default a load reports no fill
// (code 3), so nothing is shown and no reward is earned; only an ad a test's own call puts in
// testFills is loaded, and only a TestAd the test marks with earnsReward grants its reward.
package l6;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import com.google.android.gms.internal.ads.zj0;

import java.util.ArrayDeque;

public abstract class b_2 {
    /** Test hook: ads the next loads hand out, in order. Empty (the default) = no fill. */
    public static final ArrayDeque<b_2> testFills = new ArrayDeque<>();

    /** load(Context, adUnitId, AdRequest, RewardedAdLoadCallback) */
    public static void b(Context context, String adUnitId, r5.f_2 request, c_2 callback) {
        b_2 ad = testFills.poll();
        if (ad != null) {
            callback.l(ad);
        } else {
            callback.k(r5.k_2.noFill());
        }
    }

    /** setFullScreenContentCallback */
    public abstract void c(s_2 callback);

    /** show(Activity, OnUserEarnedRewardListener) */
    public abstract void d(Activity activity, r5.n_2 listener);

    /** The ad a test loads: show() reports it shown, the reward (only if earnsReward), then closed. */
    public static class TestAd extends b_2 {
        public s_2 callback;
        public boolean earnsReward;
        public int shows;

        public TestAd(boolean earnsReward) {
            this.earnsReward = earnsReward;
        }

        @Override
        public void c(s_2 callback) {
            this.callback = callback;
        }

        @Override
        public void d(Activity activity, r5.n_2 listener) {
            shows++;
            if (callback != null) {
                callback.o();
            }
            if (earnsReward) {
                listener.c(new zj0("reward", 1));
            }
            if (callback != null) {
                callback.m();
            }
        }
    }
}
