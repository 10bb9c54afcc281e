package setting.listener;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import ads.DialogActionListener;
import ads.RewardType;
import ads.RewardedAdManager;
import kotlin.jvm.internal.Ref;

/**
 * Callback of the confirm dialog that offers to unlock a setting: accepting shows the rewarded ad
 * for the held reward type; declining does nothing.
 */
public final class ActionCallback implements DialogActionListener {
    public final SettingActivity activity;
    public final Ref.ObjectRef<RewardType> rewardTypeRef;

    public ActionCallback(SettingActivity settingActivity, Ref.ObjectRef<RewardType> rewardTypeRef) {
        this.activity = settingActivity;
        this.rewardTypeRef = rewardTypeRef;
    }

    @Override
    public final void onNegative() {
    }

    @Override
    public final void onPositive() {
        RewardedAdManager.instance.showRewardedAd(this.activity, this.rewardTypeRef.element);
    }
}
