/*
 * One class serves three buttons, chosen by kind. Kinds 0 and 1 build a picker dialog on a
 * SettingActivity, attach the callback that updates that screen's label, and show the dialog.
 * Every other kind, not only 2, opens the pro screen.
 */
package setting.listener;

import android.app.Activity;
import android.view.View;

import app.dialog.FontPickerDialog;
import app.dialog.SoundPickerDialog;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.AppUtils;

/**
 * Kind 0 opens the font picker and kind 1 the sound picker of a SettingActivity; kind 2 is the main
 * screen's upgrade button and opens ProActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActionClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The cast requires kinds 0 and 1 to be built with a SettingActivity; any other
                // activity throws ClassCastException on click.
                SettingActivity settingActivity = (SettingActivity) this.activity;
                FontPickerDialog fontPickerDialog = new FontPickerDialog(settingActivity);
                // The callback is set before show() so that a choice made in the dialog reaches
                // the label.
                fontPickerDialog.fontCallback = new FontLabelCallback(settingActivity);
                fontPickerDialog.dialog.show();
                return;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) this.activity;
                SoundPickerDialog soundPickerDialog = new SoundPickerDialog(settingActivity);
                soundPickerDialog.listener = new SoundLabelCallback(settingActivity);
                soundPickerDialog.dialog.show();
                return;
            }
            default:
                AppUtils.startProActivity(this.activity);
                return;
        }
    }
}
