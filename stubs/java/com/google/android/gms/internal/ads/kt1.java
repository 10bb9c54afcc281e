// Stand-in for the Google Mobile Ads SDK (not available offline): an iterator that does not remove.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public abstract class kt1 implements Iterator<Object> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
