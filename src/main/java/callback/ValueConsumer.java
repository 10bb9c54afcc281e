package callback;

import io.reactivex.functions.Consumer;

/** The RxJava consumer under the name app/ui's LambdaObserver implements. */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
