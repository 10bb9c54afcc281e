// Stand-in for the Google Mobile Ads SDK (not available offline): an iterator over a Guava ImmutableList.
package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;

public final class ImmutableListIterator extends UnmodifiableIterator<Object> {
    private final Iterator<?> source;

    public ImmutableListIterator(ImmutableList<?> list) {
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
