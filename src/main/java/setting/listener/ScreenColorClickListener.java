package setting.listener;

import android.view.View;

import app.clock.support.ClockSettings;

import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

/**
 * Screen background row: opens the colour dialog with the stored screen background bean.
 */
public final class ScreenColorClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ScreenColorClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity a = this.activity;
        // The stored bean first: the activity's own bean is read once and misses later changes.
        MultiColorBean bean = ClockSettings.getScreenBgColorBean();
        if (bean == null) bean = a.getScreenBgColorBean();
        a.showColorDialog(a.getString(R.string.please_select_screen_bg_color), bean,
                a.mBinding.screenBgColorView, "screen_bg_color");
    }
}
