package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.Lazy (a synchronized lazy value) under the name RawResourcePlayer constructs. */
public final class Lazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> delegate;

    public Lazy(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
