package com.google.android.gms.internal.ads;

public final class FixedInstanceProvider implements InstanceProvider {

    public final ProvidedComponent instance;

    public FixedInstanceProvider(ProvidedComponent instance) {
        this.instance = instance;
    }

    @Override
    public final Object get() {
        // Always hands back the same ProvidedComponent given at construction.
        return instance;
    }
}
