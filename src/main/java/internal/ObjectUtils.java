package internal;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null checks under the name app/clock's Java files use (kotlin.jvm.internal.Intrinsics). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
