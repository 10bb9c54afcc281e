package functions;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument Kotlin function FunctionConsumer calls.
 */
public interface OneArgFunction extends Function1<Object, Object> {
}
