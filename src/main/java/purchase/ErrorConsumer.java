package purchase;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands a query error to a Kotlin function (PurchaseManager passes ErrorSink).
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Function1 function;

    public ErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Throwable throwable) {
        function.invoke(throwable);
    }
}
