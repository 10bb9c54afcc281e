// Stand-in for the colour-wheel dialog library (not served by any registry): the alpha bar, from
// transparent to the opaque colour.
package pickerslider;

import android.content.Context;
import android.graphics.Color;

public class AlphaBar extends SliderBar {
    public AlphaBar(Context context) {
        super(context);
    }

    @Override
    public void setColor(int color) {
        value = Color.alpha(color) / 255f;
        invalidate();
    }

    @Override
    protected void onValueChanged(float value) {
        if (wheel != null) wheel.setAlphaValue(value);
    }

    @Override
    protected int[] endColors() {
        int opaque = wheel == null ? Color.WHITE : wheel.getSelectedColor() | 0xFF000000;
        return new int[]{opaque & 0x00FFFFFF, opaque};
    }
}
