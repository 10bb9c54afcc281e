/*
 * Applies SeekBar progress dragged by the user as the text size of the low second, minute and hour
 * TabDigits of the fragment's FlipClockView, in that order. Changes reported with fromUser false
 * are ignored, and the touch tracking callbacks do nothing. It mirrors PaddingSeekListener except
 * for the setter it calls.
 */
package app.clock;

import android.widget.SeekBar;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;

import databinding.ClockLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ClockFragment fragment;

    public TextSizeSeekListener(ClockFragment clockFragment) {
        this.fragment = clockFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code reports fromUser as false and skips this block, so setting the
        // bar programmatically does not resize the digits.
        if (fromUser) {
            ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
            if (clockLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            FlipClockView flipClockView = clockLayoutBinding.flipClockView;
            // Each digit field is checked just before use. An uninitialized one throws, and digits
            // resized earlier in this call keep their new size. For instance, a null mCharLowHour
            // leaves seconds and minutes resized.
            TabDigit lowSecond = flipClockView.mCharLowSecond;
            if (lowSecond == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCharLowSecond");
                throw null;
            }
            // Progress goes straight through, so a bar at 40 gives setTextSize(40) on each digit.
            // The bar's maximum caps the largest size.
            lowSecond.setTextSize(progress);
            TabDigit lowMinute = flipClockView.mCharLowMinute;
            if (lowMinute == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCharLowMinute");
                throw null;
            }
            lowMinute.setTextSize(progress);
            TabDigit lowHour = flipClockView.mCharLowHour;
            if (lowHour != null) {
                lowHour.setTextSize(progress);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCharLowHour");
                throw null;
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
