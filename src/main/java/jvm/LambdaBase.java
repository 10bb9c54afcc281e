package jvm;

/** kotlin.jvm.internal.Lambda under the name RawResourcePlayer's player factory extends. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
