package support;

import android.content.Context;

/**
 * Size of the current window, read from the context's display metrics.
 */
public final class ScreenInfo {
    private ScreenInfo() {
    }

    public static int getWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
