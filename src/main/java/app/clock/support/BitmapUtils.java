package app.clock.support;

import android.graphics.Bitmap;

/**
 * The app's bitmap scaling (ClockFragment's tiled picture background): null when it fails.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        try {
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
