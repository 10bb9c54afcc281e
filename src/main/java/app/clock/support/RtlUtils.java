/*
 * Reports right-to-left layout only when the application info carries FLAG_SUPPORTS_RTL and the
 * default locale lays text out right to left.
 */
package app.clock.support;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.view.View;

import com.calmetor.awesome_clock_ace.GlobalApp;

import java.util.Locale;

public final class RtlUtils {

    public static boolean isRtlLayout() {
        // The flag comes from the application context, so no caller context is needed.
        boolean isRtlAccessAllowed = (GlobalApp.Companion.getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
        return isRtlAccessAllowed
                && (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
    }
}
