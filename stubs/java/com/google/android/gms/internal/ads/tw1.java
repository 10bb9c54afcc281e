// Stand-in for the Google Mobile Ads SDK (not available offline): an immutable list of values.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class tw1 implements Iterable<Object> {
    private final List<Object> items;

    public tw1(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }
}
