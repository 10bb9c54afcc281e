/*
 * Drains a Sequence into an ArrayList, then picks the returned list by its size.
 */
package app.iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class IterablesKt extends CollectionsBase {
    public static final List toList(Sequence itb) {
        List list = new ArrayList<>();
        Iterator iterator = itb.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        // Only two or more elements return the mutable ArrayList itself. Zero gives Kotlin's
        // immutable empty list, and one element becomes an immutable singleton list.
        switch (list.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
