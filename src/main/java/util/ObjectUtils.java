package util;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null checks under the name the colour list's Java files use (kotlin.jvm.internal.Intrinsics). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
