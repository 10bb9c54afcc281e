package com.calmetor.awesome_clock_ace.setting;

import android.view.View;
import android.widget.AdapterView;

import app.clock.support.ClockSettings;

/**
 * Spinner entry 0 stores hour type 10 and entry 1 stores 11; any other position is ignored.
 */
public final class HourTypeListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ClockSettings.setClockHourType(10);
        } else if (position == 1) {
            ClockSettings.setClockHourType(11);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
