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

/**
 * Action 0 expects a ConfirmDialog. Any other value expects a DurationPickerDialog, and a
 * different dialog fails the cast.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;

    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String resourceName;
        switch (this.action) {
            case 0:
                ConfirmDialog.onNegativeClick((ConfirmDialog) this.dialog);
                return;
            default:
                DurationPickerDialog durationPickerDialog = (DurationPickerDialog) this.dialog;
                Intrinsics.checkNotNullParameter(durationPickerDialog, "this$0");
                LongValueCallback longValueCallback = durationPickerDialog.listener;
                // With no listener, the wheels are not read and the dialog just closes.
                if (longValueCallback != null) {
                    DialogDurationPickerBinding binding = durationPickerDialog.binding;
                    String hourContent = binding.loopHour.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(hourContent, "mBinding.loopHour.selectedItemContent");
                    // Each of the three wheels gets the same handling: text starting with "0" goes
                    // through dc.f_2.p, and other text is used as is.
                    String substring = hourContent.startsWith("0") ? StringsKt.substring(binding.loopHour.getSelectedItemContent(), new IntRange(0, 1)) : binding.loopHour.getSelectedItemContent();
                    String selectedItemContent = binding.loopMimute.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(selectedItemContent, "mBinding.loopMimute.selectedItemContent");
                    if (selectedItemContent.startsWith("0")) {
                        String selectedItemContent2 = binding.loopMimute.getSelectedItemContent();
                        Intrinsics.checkNotNullExpressionValue(selectedItemContent2, "mBinding.loopMimute.selectedItemContent");
                        resourceName = StringsKt.substring(selectedItemContent2, new IntRange(0, 1));
                    } else {
                        resourceName = binding.loopMimute.getSelectedItemContent();
                    }
                    LoopView loopView = binding.loopSecond;
                    String selectedItemContent3 = loopView.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(selectedItemContent3, "mBinding.loopSecond.selectedItemContent");
                    String selectedItemContent4 = selectedItemContent3.startsWith("0") ? StringsKt.substring(binding.loopSecond.getSelectedItemContent(), new IntRange(0, 1)) : binding.loopSecond.getSelectedItemContent();
                    Intrinsics.checkNotNullExpressionValue(substring, "hours");
                    // Total seconds = hours*3600 + minutes*60 + seconds. For example, 1, 30 and 15
                    // give 5415. Text that is not a plain number makes parseLong throw before
                    // dismiss.
                    long parseLong = Long.parseLong(substring) * 3600;
                    Intrinsics.checkNotNullExpressionValue(resourceName, "minutes");
                    long parseLong2 = parseLong + (Long.parseLong(resourceName) * 60);
                    Intrinsics.checkNotNullExpressionValue(selectedItemContent4, "seconds");
                    longValueCallback.onTimestamp(parseLong2 + Long.parseLong(selectedItemContent4));
                }
                // Reached with or without a listener, so the dialog closes after every valid pick.
                durationPickerDialog.dismiss();
                return;
        }
    }
}
