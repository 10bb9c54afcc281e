package com.calmetor.awesome_clock_ace.setting;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

import app.clock.support.ClockSettings;

/**
 * Spinner entry 0 stores hour type Calendar.HOUR (12 hours) and entry 1 Calendar.HOUR_OF_DAY (24 hours);
 * any other position is ignored.
 */
public final class HourTypeListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ClockSettings.setClockHourType(Calendar.HOUR);
        } else if (position == 1) {
            ClockSettings.setClockHourType(Calendar.HOUR_OF_DAY);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
