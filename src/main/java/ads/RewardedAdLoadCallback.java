/*
 * Records the result of the load started in showRewardedAd. l casts the result to l6.b_2, rejects
 * null and keeps it in the manager. k sets rewardedAd to null on a load error.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadCallback extends l6.c_2 {


    public final RewardedAdManager manager;


    public RewardedAdLoadCallback(RewardedAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void k(r5.k_2 error) {
        this.manager.rewardedAd = null;
    }

    @Override
    public final void l(Object ad) {
        l6.b_2 rewardedAd = (l6.b_2) ad;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        this.manager.rewardedAd = rewardedAd;
    }
}
