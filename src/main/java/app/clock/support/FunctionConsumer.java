/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each value passed to accept is
 * handed to the function, and the function's return value is dropped.
 */
package app.clock.support;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer implements Consumer {
    public final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        callback.invoke(obj);
    }
}
