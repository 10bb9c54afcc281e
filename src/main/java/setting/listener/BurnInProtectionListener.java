package setting.listener;

import android.widget.CompoundButton;

import app.clock.support.ClockSettings;

/**
 * The burn-in protection switch: stores "1" when checked and "0" when not.
 */
public final class BurnInProtectionListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ClockSettings.cache.write("burn_in_protection", isChecked ? "1" : "0");
    }
}
