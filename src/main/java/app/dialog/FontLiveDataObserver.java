package app.dialog;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;
import runtime.ObjectUtils;

/**
 * Observer that passes every LiveData value, uncast, to the wrapped function.
 */
public final class FontLiveDataObserver implements Observer {
    public final UnaryFunction callback;

    public FontLiveDataObserver(UnaryFunction function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        UnaryFunction function1 = this.callback;
        ObjectUtils.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
