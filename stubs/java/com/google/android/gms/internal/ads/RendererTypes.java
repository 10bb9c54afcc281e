// Stand-in for the Google Mobile Ads SDK (not available offline): the renderer types.
package com.google.android.gms.internal.ads;

public final class RendererTypes {
    public static final RendererType a = new RendererType("a");
    public static final RendererType c = new RendererType("c");
    public static final RendererType e = new RendererType("e");

    private RendererTypes() {
    }
}
