package com.google.android.gms.internal.ads;

public final class oo0 implements ij2 {

    public final go0 a;

    public oo0(go0 a) {
        this.a = a;
    }

    @Override
    public final Object b() {
        // Always hands back the same go0 given at construction.
        return a;
    }
}
