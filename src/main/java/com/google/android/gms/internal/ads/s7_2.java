package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

/**
 * The app's bitmap scaling (ClockFragment's tiled picture background): null when it fails.
 */
public final class s7_2 {
    private s7_2() {
    }

    public static Bitmap d(Bitmap bitmap, int width, int height) {
        try {
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
