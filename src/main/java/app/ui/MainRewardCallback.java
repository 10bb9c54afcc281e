/*
 * Answers the floating-clock unlock dialog. The positive choice shows a rewarded ad of type
 * REWARD_FLOATING_CLOCK over the stored main screen.
 */
package app.ui;

import ads.DialogActionListener;
import ads.RewardType;
import ads.RewardedAdManager;

import com.calmetor.awesome_clock_ace.MainActivity;

public final class MainRewardCallback implements DialogActionListener {
    public final MainActivity activity;

    public MainRewardCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Declining leaves the screen unchanged and starts no ad.
     */
    @Override
    public final void onNegative() {
    }

    @Override
    public final void onPositive() {
        RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
        RewardType rewardType = RewardType.REWARD_FLOATING_CLOCK;
        rewardedAdManager.showRewardedAd(this.activity, rewardType);
    }
}
