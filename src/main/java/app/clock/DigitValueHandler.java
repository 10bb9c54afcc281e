/*
 * Pushes a new integer digit value into the fragment's FlipClockView. The view and its low hour,
 * low minute and low second TabDigits all get the same value, then lastTickTime is reset and the
 * view refreshed. Each binding or digit field that is not yet initialized raises an
 * uninitialized-property exception, not a plain NullPointerException.
 */
package app.clock;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;

import databinding.ClockLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DigitValueHandler extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public DigitValueHandler(ClockFragment clockFragment) {
        super(1);
        this.fragment = clockFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // mBinding must be set before any value arrives. If it is null this throws, so a value
        // delivered before the view is bound fails instead of being dropped.
        ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
        if (clockLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FlipClockView flipClockView = clockLayoutBinding.flipClockView;
        // A null Integer throws here, named "it", before it is unboxed.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        int value = num.intValue();
        flipClockView.digitValue = value;
        TabDigit lowHour = flipClockView.mCharLowHour;
        if (lowHour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCharLowHour");
            throw null;
        }
        lowHour.digitValue = value;
        TabDigit lowMinute = flipClockView.mCharLowMinute;
        if (lowMinute == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCharLowMinute");
            throw null;
        }
        lowMinute.digitValue = value;
        TabDigit lowSecond = flipClockView.mCharLowSecond;
        if (lowSecond == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCharLowSecond");
            throw null;
        }
        lowSecond.digitValue = value;
        // lastTickTime is zeroed only after all three digits hold the new value and before
        // refresh(). This is the same reset that ResetTimerHandler performs on a true value.
        flipClockView.lastTickTime = 0L;
        flipClockView.refresh();
        return Unit.INSTANCE;
    }
}
