package app.clock;

import android.widget.SeekBar;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;

import databinding.ClockLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies SeekBar progress as padding to the low second, minute and hour digits; touch start and
 * stop do nothing.
 */
public final class PaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ClockFragment fragment;

    public PaddingSeekListener(ClockFragment clockFragment) {
        this.fragment = clockFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags apply; progress set from code (fromUser false) changes nothing.
        if (z) {
            ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
            if (clockLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            FlipClockView flipClockView = (FlipClockView) clockLayoutBinding.flipClockView;
            // Order is second, minute, hour; a null digit throws after earlier ones were already
            // padded.
            TabDigit tabDigit = flipClockView.mCharLowSecond;
            if (tabDigit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCharLowSecond");
                throw null;
            }
            tabDigit.setPadding(i);
            TabDigit tabDigit2 = flipClockView.mCharLowMinute;
            if (tabDigit2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCharLowMinute");
                throw null;
            }
            tabDigit2.setPadding(i);
            TabDigit tabDigit3 = flipClockView.mCharLowHour;
            if (tabDigit3 != null) {
                tabDigit3.setPadding(i);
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
