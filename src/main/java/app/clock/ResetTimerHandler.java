/*
 * Boolean callback that, on true, zeroes lastTickTime on the fragment's FlipClockView; false
 * changes nothing. A null Boolean throws before the test.
 */
package app.clock;

import databinding.ClockLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetTimerHandler extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public ResetTimerHandler(ClockFragment clockFragment) {
        super(1);
        this.fragment = clockFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        // The binding is read only on true. A false value therefore needs no initialized mBinding,
        // while a true value with no binding throws.
        if (value.booleanValue()) {
            ClockLayoutBinding clockLayoutBinding = this.fragment.mBinding;
            if (clockLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            clockLayoutBinding.flipClockView.lastTickTime = 0L;
        }
        return Unit.INSTANCE;
    }
}
