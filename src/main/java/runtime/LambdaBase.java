package runtime;

/** kotlin.jvm.internal.Lambda under the name app/ui's LambdaObserver takes. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
