/*
 * Each call to c appends the type given at construction to the manager's rewardTypes list, so
 * repeated calls add duplicates.
 */
package ads;

import com.google.android.gms.internal.ads.zj0;

public final class RewardEarnedListener implements r5.n_2 {


    public final RewardedAdManager manager;

    public final RewardType type;

    public RewardEarnedListener(RewardedAdManager manager, RewardType type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final void c(zj0 reward) {
        this.manager.rewardTypes.add(this.type);
    }
}
