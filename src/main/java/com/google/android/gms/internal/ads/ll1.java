package com.google.android.gms.internal.ads;

public interface ll1 {
    /**
     * Implementations may fail with the checked vj1, which callers must handle.
     */
    void a() throws vj1;
}
