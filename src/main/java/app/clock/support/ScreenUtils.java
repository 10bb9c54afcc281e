package app.clock.support;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen helpers: the orientation the app-open ad is loaded for.
 */
public final class ScreenUtils {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
