/*
 * Holds the duration picker dialog's views as final fields, each set once by the constructor: the
 * root card, the confirm and cancel buttons, and three LoopView wheels. getHourView, getMinuteView
 * and getSecondView return loopHour, loopMimute and loopSecond, so a field and its getter reach
 * the same view.
 */
package databinding;

import androidx.cardview.widget.CardView;

import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of layout dialog_duration_picker (DurationPickerDialog): the two buttons and the hour,
 * minute and second wheels (fields loopHour/loopMimute/loopSecond; the Kotlin dialog reads them
 * as hourView/minuteView/secondView).
 */
public final class DialogDurationPickerBinding {
    public final CardView root;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final LoopView loopHour;
    public final LoopView loopMimute;
    public final LoopView loopSecond;

    /**
     * Stores each argument as given, with no null check. The arguments must be passed in this
     * order, because each one fills the field of the same position.
     */
    public DialogDurationPickerBinding(CardView root, MaterialButton confirmButton, MaterialButton cancelButton,
            LoopView loopHour, LoopView loopMimute, LoopView loopSecond) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.loopHour = loopHour;
        this.loopMimute = loopMimute;
        this.loopSecond = loopSecond;
    }

    public LoopView getHourView() {
        return loopHour;
    }

    public LoopView getMinuteView() {
        return loopMimute;
    }

    public LoopView getSecondView() {
        return loopSecond;
    }
}
