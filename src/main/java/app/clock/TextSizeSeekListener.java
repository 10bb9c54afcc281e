package app.clock;

import android.widget.SeekBar;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;

import databinding.ClockLayoutBinding;

import internal.ObjectUtils;

/**
 * Applies SeekBar progress as text size to the low second, minute and hour digits; touch start and
 * stop do nothing.
 */
public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ClockFragment fragment;

    public TextSizeSeekListener(ClockFragment clockFragment) {
        this.fragment = clockFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags apply; progress set from code (fromUser false) changes nothing.
        if (z) {
            ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
            if (clockLayoutBinding == null) {
                ObjectUtils.throwUninitializedProperty("mBinding");
                throw null;
            }
            FlipClockView flipClockView = (FlipClockView) clockLayoutBinding.clockView;
            // Order is second, minute, hour; a null digit throws after earlier ones were already
            // resized.
            TabDigit tabDigit = flipClockView.mCharLowSecond;
            if (tabDigit == null) {
                ObjectUtils.throwUninitializedProperty("mCharLowSecond");
                throw null;
            }
            tabDigit.setTextSize(i);
            TabDigit tabDigit2 = flipClockView.mCharLowMinute;
            if (tabDigit2 == null) {
                ObjectUtils.throwUninitializedProperty("mCharLowMinute");
                throw null;
            }
            tabDigit2.setTextSize(i);
            TabDigit tabDigit3 = flipClockView.mCharLowHour;
            if (tabDigit3 != null) {
                tabDigit3.setTextSize(i);
            } else {
                ObjectUtils.throwUninitializedProperty("mCharLowHour");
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
