/*
 * One click listener serving two dialogs, with the action code deciding which. Action 0 treats the
 * dialog as a ConfirmDialog and forwards to onNegativeClick. Any other value treats it as a
 * DurationPickerDialog, reads the hour, minute and second wheels, adds them up as total seconds
 * for its listener, and closes it. A dialog whose type does not match the action throws
 * ClassCastException.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;

import app.dialog.DurationPickerDialog;
import app.dialog.LongValueCallback;
import databinding.DialogDurationPickerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the dialog must be a ConfirmDialog for 0 and a
     * DurationPickerDialog for every other value.
     */
    public final int action;

    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String minutes;
        switch (this.action) {
            case 0:
                ConfirmDialog.onNegativeClick((ConfirmDialog) this.dialog);
                return;
            default:
                DurationPickerDialog durationPickerDialog = (DurationPickerDialog) this.dialog;
                Intrinsics.checkNotNullParameter(durationPickerDialog, "this$0");
                LongValueCallback listener = durationPickerDialog.listener;
                // With no listener set, no wheel is read or parsed, but the dialog is still closed
                // below.
                if (listener != null) {
                    DialogDurationPickerBinding binding = durationPickerDialog.binding;
                    String hourContent = binding.loopHour.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(hourContent, "mBinding.loopHour.selectedItemContent");
                    // Each of the three wheels gets the same handling: text starting with "0" goes
                    // through StringsKt.substring, and other text is used as is.
                    String hours = hourContent.startsWith("0") ? StringsKt.substring(binding.loopHour.getSelectedItemContent(), new IntRange(0, 1)) : binding.loopHour.getSelectedItemContent();
                    String minuteContent = binding.loopMimute.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(minuteContent, "mBinding.loopMimute.selectedItemContent");
                    if (minuteContent.startsWith("0")) {
                        String minuteText = binding.loopMimute.getSelectedItemContent();
                        Intrinsics.checkNotNullExpressionValue(minuteText, "mBinding.loopMimute.selectedItemContent");
                        minutes = StringsKt.substring(minuteText, new IntRange(0, 1));
                    } else {
                        minutes = binding.loopMimute.getSelectedItemContent();
                    }
                    LoopView secondLoop = binding.loopSecond;
                    String secondContent = secondLoop.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(secondContent, "mBinding.loopSecond.selectedItemContent");
                    String seconds = secondContent.startsWith("0") ? StringsKt.substring(binding.loopSecond.getSelectedItemContent(), new IntRange(0, 1)) : binding.loopSecond.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(hours, "hours");
                    // Long.parseLong accepts leading zeros and throws NumberFormatException on
                    // non-numeric text. Example: wheels showing 1, 30 and 15 give 3600 + 1800 + 15
                    // = 5415 seconds.
                    long hourSeconds = Long.parseLong(hours) * 3600;
                    Intrinsics.checkNotNullExpressionValue(minutes, "minutes");
                    long hourMinuteSeconds = hourSeconds + (Long.parseLong(minutes) * 60);
                    Intrinsics.checkNotNullExpressionValue(seconds, "seconds");
                    listener.onDurationPicked(hourMinuteSeconds + Long.parseLong(seconds));
                }
                // Runs whether or not a listener received a value.
                durationPickerDialog.dismiss();
                return;
        }
    }
}
