package app.clock;

import com.calmetor.awesome_clock_ace.view.FlipClockView;

import databinding.ClockLayoutBinding;

import functions.Function1;
import internal.Lambda;
import internal.ObjectUtils;
import lang.Unit;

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
        ObjectUtils.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
            if (clockLayoutBinding == null) {
                ObjectUtils.throwUninitializedProperty("mBinding");
                throw null;
            }
            ((FlipClockView) clockLayoutBinding.clockView).lastTickTime = 0L;
        }
        return Unit.INSTANCE;
    }
}
