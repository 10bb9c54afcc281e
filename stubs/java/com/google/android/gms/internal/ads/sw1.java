// Stand-in for the Google Mobile Ads SDK (not available offline): the iterator of a tw1.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public final class sw1 extends kt1 {
    private final Iterator<Object> source;

    public sw1(tw1 list) {
        this.source = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
