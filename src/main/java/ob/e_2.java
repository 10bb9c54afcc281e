package ob;

/** Kotlin's synchronized lazy value under the name ProActivity and FullscreenDream use: a() computes once. */
public final class e_2<T> implements kotlin.Lazy<T> {
    private wb.a_2 initializer;
    private Object value;
    private boolean initialized;

    public e_2(wb.a_2 initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    public synchronized T a() {
        if (!initialized) {
            value = initializer.d();
            initialized = true;
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public T getValue() {
        return a();
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
