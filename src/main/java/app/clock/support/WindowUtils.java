package app.clock.support;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog window sizing: the colour and duration dialogs take a share of the current screen width,
 * re-applied after every configuration change.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Sets the dialog's window width to ratio x the current screen width. */
    public static void setWidthRatio(Dialog dialog, float ratio) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int screenWidth = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (screenWidth * ratio);
        window.setAttributes(params);
    }
}
