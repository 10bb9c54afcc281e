// Stand-in for the colour-wheel dialog library (not served by any registry): the common part of
// the lightness and alpha bars, a horizontal bar whose touch position gives a value from 0 to 1.
package pickerslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import pickerview.ColorWheelView;

public abstract class SliderBar extends View {
    protected ColorWheelView wheel;
    protected float value = 1f;
    private boolean showBorder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected SliderBar(Context context) {
        super(context);
    }

    public void attach(ColorWheelView wheelView) {
        wheel = wheelView;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** Moves the handle to what color gives for this bar. */
    public abstract void setColor(int color);

    protected abstract void onValueChanged(float value);

    /** The bar's two end colours for the wheel's current colour. */
    protected abstract int[] endColors();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 0) return false;
        value = Math.max(0f, Math.min(1f, (event.getX() - inset()) / track()));
        onValueChanged(value);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] ends = endColors();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(inset(), 0, inset() + track(), 0, ends[0], ends[1], Shader.TileMode.CLAMP));
        canvas.drawRect(inset(), getHeight() / 4f, inset() + track(), getHeight() * 3 / 4f, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getHeight() / 12f);
        paint.setColor(showBorder ? Color.WHITE : Color.DKGRAY);
        canvas.drawCircle(inset() + value * track(), getHeight() / 2f, getHeight() / 3f, paint);
    }

    /** The handle's room at each end, so it shows whole at 0 and at 1. */
    private float inset() {
        return getHeight() / 2f;
    }

    private float track() {
        return Math.max(1f, getWidth() - 2 * inset());
    }
}
