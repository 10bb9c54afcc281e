package app.clock;

import com.calmetor.awesome_clock_ace.view.FlipClockView;

import databinding.ClockLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Zeroes the clock view's lastTickTime only for a true value; false changes nothing.
 */
public final class ResetTimerHandler extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public ResetTimerHandler(ClockFragment clockFragment) {
        super(1);
        this.fragment = clockFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null Boolean throws here rather than counting as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
            if (clockLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((FlipClockView) clockLayoutBinding.flipClockView).lastTickTime = 0L;
        }
        return Unit.INSTANCE;
    }
}
