package xb;

/** kotlin.jvm.internal.Lambda under the name ProActivity's loaders extend. */
public abstract class h_2 extends kotlin.jvm.internal.Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
