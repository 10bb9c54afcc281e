package app.clock;

import androidx.lifecycle.Observer;

import functions.Function1;
import internal.ObjectUtils;

/**
 * Passes each observed value unchanged to the wrapped ResetTimerHandler.
 */
public final class DataChangeObserver implements Observer {
    public final Function1 function;

    public DataChangeObserver(ResetTimerHandler resetTimerHandler) {
        this.function = resetTimerHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = ClockFragment.DEFAULT_INT;
        ObjectUtils.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
