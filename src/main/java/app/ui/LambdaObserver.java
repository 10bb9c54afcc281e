package app.ui;

import androidx.lifecycle.Observer;

import com.calmetor.awesome_clock_ace.MainActivity;

import app.clock.ClockFragment;
import callback.ValueConsumer;
import functions.UnaryFunction;
import runtime.LambdaBase;
import runtime.ObjectUtils;

/**
 * Adapts one function to both a LiveData Observer and a ValueConsumer; both paths pass the value
 * on unchanged.
 */
public final class LambdaObserver implements ValueConsumer, Observer {
    public final UnaryFunction function;

    public LambdaObserver(LambdaBase lambda) {
        // Throws at construction if the lambda is not a UnaryFunction.
        this.function = (UnaryFunction) lambda;
    }

    @Override
    public final void onChanged(Object obj) {
        int defaultInt = ClockFragment.DEFAULT_INT;
        UnaryFunction function = this.function;
        ObjectUtils.checkParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        int defaultCode = MainActivity.DEFAULT_CODE;
        UnaryFunction function = this.function;
        ObjectUtils.checkParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
