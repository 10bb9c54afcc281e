package app.ui;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts one function to both a LiveData Observer and an Rx Consumer; both paths pass the value
 * on unchanged.
 */
public final class LambdaObserver implements Consumer, Observer {
    public final Function1 function;

    public LambdaObserver(Lambda lambda) {
        // Throws at construction if the lambda is not a Function1.
        this.function = (Function1) lambda;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
