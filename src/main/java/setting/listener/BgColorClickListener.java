package setting.listener;

import android.view.View;

import app.clock.support.ClockSettings;

import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

/**
 * Clock card background row: opens the colour dialog with the stored background bean.
 */
public final class BgColorClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public BgColorClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity a = this.activity;
        // The stored bean first: the activity's own bean is read once and misses later changes.
        MultiColorBean bean = ClockSettings.getClockBgColorBean();
        if (bean == null) bean = a.getClockBgColorBean();
        a.showColorDialog(a.getString(R.string.please_select_clock_bg_color), bean,
                a.mBinding.clockBgColorView, "clock_bg_color");
    }
}
