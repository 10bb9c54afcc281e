/*
 * Handles two taps, chosen by kind. Kind 0 opens a fixed web page from the pro screen through
 * AppUtils.openUrl, and any other value starts the pro screen from settings through
 * AppUtils.startProActivity. owner is cast to ProActivity or SettingActivity to match.
 */
package app.ui;

import android.view.View;

import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.AppUtils;

import base.ActivityRef;
import kotlin.jvm.internal.Intrinsics;

public final class ProLinkClickListener implements View.OnClickListener {
    public final ActivityRef owner;
    /**
     * Kind 0 selects the pro-screen branch; every other value takes the default branch, so kind
     * and owner must be chosen together.
     */
    public final int kind;

    public ProLinkClickListener(ActivityRef owner, int kind) {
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
                AppUtils.openUrl(proActivity, "https://clockapp.example/flipy");
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                AppUtils.startProActivity(settingActivity);
                return;
        }
    }
}
