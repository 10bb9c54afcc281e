/*
 * Handles two taps, chosen by kind. Kind 0 asks the shared PurchaseManager to refresh purchases
 * from the pro screen. Any other value opens a duration picker from the settings screen, and the
 * chosen duration goes to a CountDownListener bound to that screen.
 */
package app.ui;

import android.view.View;

import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import app.dialog.DurationPickerDialog;
import base.ActivityRef;
import kotlin.jvm.internal.Intrinsics;
import setting.listener.CountDownListener;

public final class ProPurchaseClickListener implements View.OnClickListener {
    public final ActivityRef owner;
    /**
     * Kind 0 expects a ProActivity owner and every other value expects a SettingActivity, or the
     * cast in onClick throws.
     */
    public final int kind;

    public ProPurchaseClickListener(ActivityRef owner, int kind) {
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
                // No result is read back here; the refresh runs inside PurchaseManager.
                PurchaseManager.Companion.getInstance(proActivity).refreshPurchases(true);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) owner;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                DurationPickerDialog durationPickerDialog = new DurationPickerDialog(settingActivity);
                // The listener is attached before show(), so a choice made as soon as the dialog
                // appears already reaches it.
                durationPickerDialog.listener = new CountDownListener(settingActivity);
                durationPickerDialog.show();
                return;
        }
    }
}
