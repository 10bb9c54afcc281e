package com.calmetor.awesome_clock_ace.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's toast helper (R8 had merged it into an ads class).
 */
public class ToastUtils {
    public static void show(Context context, int stringRes) {
        Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show();
    }
}
