/*
 * Singleton that keeps one rewarded ad and the rewards earned from it. showRewardedAd attaches a
 * RewardedAdCallback to the current ad and calls d with a RewardEarnedListener for the type. It
 * then always starts a new load, whose RewardedAdLoadCallback replaces or clears rewardedAd.
 */
package ads;

import base.ActivityRef;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdManager {


    public static final RewardedAdManager instance = InstanceHolder.INSTANCE;

    /**
     * Null until a load succeeds; set back to null by a load error or by RewardedAdCallback.o.
     */
    public l6.b_2 rewardedAd;

    public boolean rewardEarned;
    /**
     * Grows by one entry per call to RewardEarnedListener.c; nothing in this code removes entries.
     */
    public final ArrayList<RewardType> rewardTypes = new ArrayList<>();

    public final void showRewardedAd(ActivityRef activity, RewardType rewardType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(rewardType, "type");
        l6.b_2 currentAd = this.rewardedAd;
        if (currentAd != null) {
            currentAd.c(new RewardedAdCallback(this));
        }
        l6.b_2 currentAd2 = this.rewardedAd;
        if (currentAd2 != null) {
            currentAd2.d(activity, new RewardEarnedListener(this, rewardType));
        }
        // The new load starts even when there was no ad to show, so a first call only fetches an
        // ad.
        r5.f_2.a_2 builder = new r5.f_2.a_2();
        l6.b_2.b(activity, "ca-app-pub-0000000000000000/0000000000", new r5.f_2(builder), new RewardedAdLoadCallback(this));
    }


    public static final class InstanceHolder {

        public static final RewardedAdManager INSTANCE = new RewardedAdManager();
    }
}
