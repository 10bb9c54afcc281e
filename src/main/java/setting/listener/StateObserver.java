package setting.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import databinding.SettingBinding;

/**
 * Shows the purchase state on the settings page. A pro user sees the pro-user row; anyone else (a
 * null value included) sees the upgrade banner, its divider and the pro badges on the font and
 * sound rows.
 */
public final class StateObserver implements Observer<Boolean> {
    public final SettingActivity activity;

    public StateObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean purchased) {
        boolean isPro = Boolean.TRUE.equals(purchased);
        SettingBinding binding = this.activity.mBinding;
        int upgradeVisibility = isPro ? View.GONE : View.VISIBLE;
        binding.bannerUpgradePro.setVisibility(upgradeVisibility);
        binding.dividerPro.setVisibility(upgradeVisibility);
        binding.ivProBadge1.setVisibility(upgradeVisibility);
        binding.ivProBadge2.setVisibility(upgradeVisibility);
        binding.llProUser.setVisibility(isPro ? View.VISIBLE : View.GONE);
    }
}
