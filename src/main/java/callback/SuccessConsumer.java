package callback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each result to a Kotlin function (MainActivity passes its ad-ready callback).
 */
public final class SuccessConsumer implements Consumer<Object> {
    public final Function1 function;

    public SuccessConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
