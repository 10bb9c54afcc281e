/*
 * Handles the duration picker's result by saving the seconds to shared preferences and formatting
 * them into the settings label.
 */
package setting.listener;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.dialog.LongValueCallback;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

/**
 * Result of the count-down duration picker: stores the seconds and shows them as HH:mm:ss.
 */
public final class CountDownListener implements LongValueCallback {
    public final SettingActivity activity;

    public CountDownListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDurationPicked(long seconds) {
        // The long seconds are narrowed to int for storage.
        this.activity.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE).edit().putInt("sp_key_count_down_duration", (int) seconds).apply();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // UTC keeps the device's zone offset out of the formatted time, so the seconds read as a
        // plain duration: 3725 s shows as 01:02:05. HH runs from 00 to 23, so 90000 s shows as
        // 01:00:00.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.activity.mBinding.tvCountDownDuration.setText(simpleDateFormat.format(new Date(seconds * 1000)));
    }
}
