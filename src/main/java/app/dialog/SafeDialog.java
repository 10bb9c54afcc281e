/*
 * Dialog bound to an ActivityRef that ignores show() once that activity is finishing or destroyed.
 * The check runs on every show call.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import base.ActivityRef;

public class SafeDialog extends Dialog {
    public final Activity activity;

    public SafeDialog(ActivityRef activityRef) {
        super(activityRef, 0);
        this.activity = activityRef;
    }

    @Override
    public void show() {
        Activity activity = this.activity;
        boolean activityGone = true;
        // Showing a dialog for a finishing or destroyed activity would crash
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activityGone = false;
        }
        // In that case show() returns silently, with no signal to the caller.
        if (!activityGone) {
            super.show();
        }
    }
}
