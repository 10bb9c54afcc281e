package setting.listener;

import android.widget.CompoundButton;

import app.clock.support.ClockSettings;

/**
 * Settings switches that store a flag string. kind 0 is "show seconds": "0" when checked, "1" when
 * not, as ClockSettings.isClockShowSecond reads it. kind 2 is "glint": "0" when checked, "1" when
 * not, as the clock and the daydream read it. Any other kind is "force landscape": "1" when
 * checked, "0" when not.
 */
public final class ToggleSettingListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public ToggleSettingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ClockSettings.cache.write("clock_is_show_second", isChecked ? "0" : "1");
                return;
            case 2:
                ClockSettings.cache.write("clock_is_glint", isChecked ? "0" : "1");
                return;
            default:
                ClockSettings.cache.write("clock_is_force_land", isChecked ? "1" : "0");
                return;
        }
    }
}
