// Stand-in for the colour-wheel dialog library (not served by any registry): the lightness bar,
// from black to the wheel's colour.
package pickerslider;

import android.content.Context;
import android.graphics.Color;

public class LightnessBar extends SliderBar {
    public LightnessBar(Context context) {
        super(context);
    }

    @Override
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        value = hsv[2];
        invalidate();
    }

    @Override
    protected void onValueChanged(float value) {
        if (wheel != null) wheel.setLightness(value);
    }

    @Override
    protected int[] endColors() {
        return new int[]{Color.BLACK, wheel == null ? Color.WHITE : wheel.getPureColor()};
    }
}
