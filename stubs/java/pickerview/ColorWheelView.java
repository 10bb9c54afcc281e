// Stand-in for the colour-wheel dialog library (not served by any registry): a colour wheel from
// which a touch picks hue (angle) and saturation (distance from the centre); the lightness and
// alpha bars set the rest of the colour.
package pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import pickerrender.WheelRenderer;
import pickerslider.AlphaBar;
import pickerslider.LightnessBar;

public class ColorWheelView extends View {
    public Integer[] colorArray = {null, null, null, null, null};
    public int colorSelection;
    private WheelRenderer renderer = new WheelRenderer();
    private int density = 10;
    private boolean showBorder;
    private LightnessBar lightnessBar;
    private AlphaBar alphaBar;
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelView(Context context) {
        super(context);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(LightnessBar bar) {
        lightnessBar = bar;
        bar.attach(this);
    }

    public void setAlphaSlider(AlphaBar bar) {
        alphaBar = bar;
        bar.attach(this);
    }

    /** Makes color the wheel's colour (and the selected slot's); updateSliders also moves the bars. */
    public void setSelectedColor(int color, boolean updateSliders) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        if (updateSliders) {
            if (lightnessBar != null) lightnessBar.setColor(color);
            if (alphaBar != null) alphaBar.setColor(color);
        }
        commit();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Called by the lightness bar: value 0 (black) to 1 (full colour). */
    public void setLightness(float value) {
        hsv[2] = value;
        commit();
    }

    /** Called by the alpha bar: 0 (transparent) to 1 (opaque). */
    public void setAlphaValue(float value) {
        alpha = Math.round(value * 255);
        commit();
    }

    /** The fully lit, opaque colour at the picked hue and saturation (what the bars shade). */
    public int getPureColor() {
        return Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
    }

    private void commit() {
        colorArray[colorSelection] = getSelectedColor();
        if (lightnessBar != null) lightnessBar.invalidate();
        if (alphaBar != null) alphaBar.invalidate();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) width = (int) (240 * getResources().getDisplayMetrics().density);
        // square, but no taller than the height it is offered (the window's, less the bars')
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) return false;
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        hsv[0] = angle < 0 ? angle + 360f : angle;
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        commit();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        renderer.draw(canvas, cx, cy, radius * 0.92f, density, hsv[2], alpha);
        double angle = Math.toRadians(hsv[0]);
        float r = hsv[1] * radius * 0.92f;
        markPaint.setColor(showBorder ? Color.WHITE : Color.GRAY);
        canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), radius / 12f, markPaint);
    }
}
