package functions;

/** kotlin.jvm.functions.Function0 under the name RawResourcePlayer's player factory implements. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
