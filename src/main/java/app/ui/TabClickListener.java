/*
 * Handles two taps, chosen by kind. Kind 0 selects style index 0 on the main screen. Any other
 * value confirms a color dialog by passing its selectedBean to the dialog's listener. target is
 * cast to MainActivity or ColorPickerDialog to match.
 */
package app.ui;

import android.view.View;

import com.calmetor.awesome_clock_ace.MainActivity;

import app.dialog.ColorPickerDialog;
import app.dialog.ColorSelectionListener;
import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects a MainActivity target and every other value a ColorPickerDialog, or the cast
     * in onClick throws.
     */
    public final int kind;

    public final Object target;

    public TabClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.setStyleIndex(0);
                return;
            default:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) obj;
                Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
                ColorSelectionListener colorSelectionListener = colorPickerDialog.listener;
                // With no listener set, the tap does nothing, and this method does not dismiss the
                // dialog in either case.
                if (colorSelectionListener != null) {
                    colorSelectionListener.onSelected(colorPickerDialog.selectedBean);
                    return;
                }
                return;
        }
    }
}
