// Stand-in for the colour-wheel dialog library (not served by any registry): gives the renderer of
// a wheel type (the stand-in has one look for every type).
package factory;

import pickerrender.WheelRenderer;

public final class RendererFactory {
    public static WheelRenderer forType(int type) {
        return new WheelRenderer();
    }
}
