package functions;

/** kotlin.jvm.functions.Function1 under the name app/clock's Java lambdas implement. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
