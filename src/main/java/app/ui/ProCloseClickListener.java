/*
 * Handles two taps, chosen by kind. Kind 0 closes the pro screen. Any other value opens the system
 * screen-saver settings from the settings screen, and shows a toast when that screen cannot be
 * opened.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.calmetor.awesome_clock_ace.utils.ToastUtils;
import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import base.ActivityRef;
import kotlin.jvm.internal.Intrinsics;

public final class ProCloseClickListener implements View.OnClickListener {
    /**
     * A ProActivity for kind 0 and a SettingActivity otherwise; on a mismatch, the cast in onClick
     * throws ClassCastException.
     */
    public final ActivityRef owner;
    public final int kind;

    public ProCloseClickListener(ActivityRef owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ActivityRef owner = this.owner;
        switch (kind) {
            case 0:
                ProActivity proActivity = (ProActivity) owner;
                Intrinsics.checkNotNullParameter(proActivity, "this$0");
                proActivity.finish();
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                try {
                    // Some devices have no handler for this settings action, and startActivity
                    // then throws ActivityNotFoundException; the catch turns any such failure into
                    // a not-supported toast.
                    Intent intent = new Intent("android.settings.DREAM_SETTINGS");
                    settingActivity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    ToastUtils.show(settingActivity, R.string.fql_setting_not_support);
                    return;
                }
        }
    }
}
