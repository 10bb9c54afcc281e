package xb;

/** Kotlin's Ref.ObjectRef under the name ColorPickCallback uses: one mutable slot (s) a callback shares. */
public final class l_2<T> {
    public T s;
}
