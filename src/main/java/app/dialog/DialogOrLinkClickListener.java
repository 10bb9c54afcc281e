/*
 * Dispatches a click by an integer type code. Type 0 dismisses the DurationPickerDialog held in
 * target. Any other value opens the user-terms page from the SettingActivity held in target.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOrLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogOrLinkClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // The target must match the type; a mismatched pairing fails the cast with
            // ClassCastException.
            case 0:
                Dialog dialog = (DurationPickerDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                AppUtils.openUrl(settingActivity, "https://clock-docs.example/user-terms");
                return;
        }
    }
}
