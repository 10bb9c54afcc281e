/*
 * Turns the animation spinner's selection into a stored setting. Position 0 saves animation type 1
 * and position 1 saves type 2 in ClockSettings; other positions and clearing the selection change
 * nothing.
 */
package com.calmetor.awesome_clock_ace.setting;

import android.view.View;
import android.widget.AdapterView;

import app.clock.support.ClockSettings;

public final class AnimationTypeListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ClockSettings.setAnimationType(1);
        } else if (position == 1) {
            ClockSettings.setAnimationType(2);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
