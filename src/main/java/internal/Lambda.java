package internal;

/** kotlin.jvm.internal.Lambda under the name app/clock's Java lambdas extend. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
