package util;

import com.google.android.exoplayer2.util.Util;

/**
 * ExoPlayer's Util members in the app's names.
 */
public final class CommonUtil {
    public static final int SDK_INT = Util.SDK_INT;

    private CommonUtil() {
    }

    /** Index of the last element at or below value (inclusive), never below 0. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
