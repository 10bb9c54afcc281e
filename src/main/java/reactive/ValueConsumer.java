package reactive;

import io.reactivex.functions.Consumer;

/**
 * The RxJava consumer FunctionConsumer is: it takes each value without a checked exception.
 */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
