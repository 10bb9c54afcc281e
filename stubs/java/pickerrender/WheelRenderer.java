// Stand-in for the colour-wheel dialog library (not served by any registry): draws the wheel as
// rings of colour dots (hue around, saturation outwards) at the wheel's lightness.
package pickerrender;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class WheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas, float cx, float cy, float radius, int density, float lightness, int alpha) {
        float step = radius / density;
        float[] hsv = new float[3];
        for (int ring = 0; ring < density; ring++) {
            float r = ring * step;
            int dots = Math.max(1, Math.round((float) (2 * Math.PI * r / step)));
            for (int i = 0; i < dots; i++) {
                double angle = 2 * Math.PI * i / dots;
                hsv[0] = (float) Math.toDegrees(angle);
                hsv[1] = ring / (float) (density - 1);
                hsv[2] = lightness;
                paint.setColor(Color.HSVToColor(alpha, hsv));
                canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), step * 0.45f, paint);
            }
        }
    }
}
