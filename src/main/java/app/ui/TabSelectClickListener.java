/*
 * Handles three taps, chosen by kind. Kind 0 selects style index 1 on the main screen, kind 1
 * sends onCancel to a color dialog's listener, and any other value opens a market listing for a
 * fixed package from the settings screen. target is cast to MainActivity, ColorPickerDialog or
 * SettingActivity to match, so a mismatch throws ClassCastException.
 */
package app.ui;

import android.view.View;

import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import app.dialog.ColorPickerDialog;
import app.dialog.ColorSelectionListener;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public TabSelectClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Index 1, unlike the 0 set by TabClickListener's kind 0, so the two listeners
                // switch between the two styles.
                mainActivity.setStyleIndex(1);
                return;
            case 1:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) obj;
                Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
                ColorSelectionListener colorSelectionListener = colorPickerDialog.listener;
                // With no listener set, cancelling does nothing here.
                if (colorSelectionListener != null) {
                    colorSelectionListener.onCancel();
                    return;
                }
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) obj;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                SettingActivity.openMarket(settingActivity, "com.photo.widget.zwh.picturewidget.app");
                return;
        }
    }
}
