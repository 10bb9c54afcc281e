/*
 * Handles two taps, chosen by kind. Kind 0 starts SettingActivity from the main screen with an
 * explicit intent. Any other value opens this app's own market listing from the settings screen,
 * using getPackageName so the listing follows the installed package id.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import base.ActivityRef;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final ActivityRef owner;
    /**
     * Kind 0 expects a MainActivity owner and every other value a SettingActivity; a mismatch
     * throws ClassCastException in onClick.
     */
    public final int kind;

    public SettingsClickListener(ActivityRef owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ActivityRef owner = this.owner;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                mainActivity.startActivity(intent);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SettingActivity.openMarket(settingActivity, settingActivity.getPackageName());
                return;
        }
    }
}
