package app.clock.support;

import android.content.Context;

/**
 * The app's count-down duration reader (merged into an ads class by the shrinker): the stored
 * duration in seconds and its minutes part.
 */
public final class CountDownDuration {
    private CountDownDuration() {
    }

    public static int getSeconds(Context context) {
        return context.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE).getInt("sp_key_count_down_duration", 1800);
    }

    public static int getMinutePart(Context context) {
        return (getSeconds(context) % 3600) / 60;
    }
}
