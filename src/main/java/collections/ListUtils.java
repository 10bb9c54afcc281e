package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's getOrNull(list, index) under the name SkuMapObserver uses. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
