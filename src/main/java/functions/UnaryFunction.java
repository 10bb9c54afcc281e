package functions;

/** kotlin.jvm.functions.Function1 under the name app/ui's LambdaObserver calls. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
