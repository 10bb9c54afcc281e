package pb;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's getOrNull(list, index) under the name SkuAdapter uses. */
public final class j_2 {
    private j_2() {
    }

    public static Object B(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
