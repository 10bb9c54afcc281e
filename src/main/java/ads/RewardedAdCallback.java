/*
 * Updates the shared RewardedAdManager: m sets rewardEarned to true, and o clears rewardedAd so a
 * later show finds no ad until a new load stores one.
 */
package ads;

import androidx.fragment.app.s_2;

public final class RewardedAdCallback extends s_2 {


    public final RewardedAdManager manager;


    public RewardedAdCallback(RewardedAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void m() {
        this.manager.rewardEarned = true;
    }

    @Override
    public final void o() {
        this.manager.rewardedAd = null;
    }
}
