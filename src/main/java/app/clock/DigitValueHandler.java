package app.clock;

import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;

import databinding.ClockLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Pushes one observed digit value to the clock view and its low hour, minute and second digits,
 * then refreshes it.
 */
public final class DigitValueHandler extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public DigitValueHandler(ClockFragment clockFragment) {
        super(1);
        this.fragment = clockFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
        // A null binding throws before any field is set.
        if (clockLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        FlipClockView flipClockView = (FlipClockView) clockLayoutBinding.flipClockView;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        int value = num.intValue();
        flipClockView.digitValue = value;
        TabDigit tabDigit = flipClockView.mCharLowHour;
        // A null digit field throws after earlier fields were already updated; the view is not
        // refreshed then.
        if (tabDigit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCharLowHour");
            throw null;
        }
        tabDigit.digitValue = value;
        TabDigit tabDigit2 = flipClockView.mCharLowMinute;
        if (tabDigit2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCharLowMinute");
            throw null;
        }
        tabDigit2.digitValue = value;
        TabDigit tabDigit3 = flipClockView.mCharLowSecond;
        if (tabDigit3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCharLowSecond");
            throw null;
        }
        tabDigit3.digitValue = value;
        // lastTickTime is zeroed before refresh(), just as ResetTimerHandler does for a true
        // value.
        flipClockView.lastTickTime = 0L;
        flipClockView.refresh();
        return Unit.INSTANCE;
    }
}
