package xb;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and equality checks under the name AppUtils uses (kotlin.jvm.internal.Intrinsics). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static void requireNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
