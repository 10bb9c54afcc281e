/*
 * Turns the 3D effect spinner's selection into a stored setting. Positions 0, 1 and 2 save effect
 * types 1, 2 and 3 in ClockSettings; any other position, or clearing the selection, leaves the
 * stored type unchanged.
 */
package com.calmetor.awesome_clock_ace.setting;

import android.view.View;
import android.widget.AdapterView;

import app.clock.support.ClockSettings;

public final class ThreeDEffectListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ClockSettings.setThreeDEffectType(1);
        } else if (position == 1) {
            ClockSettings.setThreeDEffectType(2);
        } else if (position == 2) {
            ClockSettings.setThreeDEffectType(3);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
