package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * The app's count-down duration reader (merged into this class by the shrinker): the stored
 * duration in seconds and its minutes part.
 */
public final class o2_2 {
    private o2_2() {
    }

    public static int e(Context context) {
        return context.getSharedPreferences("TrineaAndroidCommon", 0).getInt("sp_key_count_down_duration", 1800);
    }

    public static int g(Context context) {
        return (e(context) % 3600) / 60;
    }
}
