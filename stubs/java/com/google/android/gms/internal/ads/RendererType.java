// Stand-in for the Google Mobile Ads SDK (not available offline): a renderer type.
package com.google.android.gms.internal.ads;

public final class RendererType {
    public final String name;

    public RendererType(String name) {
        this.name = name;
    }
}
