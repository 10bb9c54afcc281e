/*
 * Draws a cell that shows drawables, a colored dot or a colored fill, with an optional two-band
 * outline while it is enabled and selected. The constructor reads the colors, stroke widths,
 * corner radius, corner flags and two drawables from XML attributes. draw() first tries the
 * background drawable. Depending on that result and on ignoreColor, it then draws the foreground
 * drawable, a dot in selectedColor, or a fill whose rounded corners follow the radiusDirection
 * bits and the layout direction. Most setters store one field and call invalidate() so the next
 * draw uses it.
 */
package com.calmetor.awesome_clock_ace.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.calmetor.awesome_clock_ace.R;

import app.ui.ResourceIds;

import app.clock.support.RtlUtils;
import app.clock.support.MiscUtils;

public class ColorStatusItem extends View {
    public Paint fillPaint;
    /**
     * Bit flags choosing rounded corners, checked in this order. 1 with 4, or 2 with 8, rounds all
     * four corners. 1 alone rounds the left corners and 4 the right ones in left-to-right layouts,
     * swapped in right-to-left. 2 rounds the top corners and any other non-zero value the bottom
     * ones. 0 keeps all corners square.
     */
    public int radiusDirection = 0;
    public Drawable backgroundDrawable;
    public Drawable foregroundDrawable;
    public float outerStrokeWidth;
    public int outerStrokeColor;
    public float innerStrokeWidth;
    public int innerStrokeColor;
    public float radius;
    /**
     * Reused array of eight corner radii for Path.addRoundRect, as x,y pairs for top-left,
     * top-right, bottom-right and bottom-left.
     */
    public float[] radii;
    public boolean enabled;
    public Path innerPath;
    public Path outerPath;
    /**
     * When true (the default), a foreground drawable is drawn as itself. When false, over a drawn
     * background the foreground only sizes a dot of selectedColor, and without a background it is
     * skipped in favour of the color fill.
     */
    public boolean ignoreColor = true;
    public int selectedColor = 0;
    /**
     * The fill uses the gradient shader only when both gradientColors and gradient are non-null.
     */
    public int[] gradientColors;
    public float[] gradientPositions;
    public LinearGradient gradient;
    public static final int DEFAULT_SIZE = MiscUtils.dpToPx(36.0f);
    public Paint strokePaint;

    public ColorStatusItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styleable indexes below must match the order of entries in ResourceIds.themeAttrIds.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.themeAttrIds);
        outerStrokeColor = typedArray.getColor(R.styleable.ColorStatusItem_csi_frame_color, getResources().getColor(R.color.surface_color_level4));
        innerStrokeColor = typedArray.getColor(R.styleable.ColorStatusItem_csi_inner_color, getResources().getColor(R.color.status_color_outer_stroke));
        innerStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ColorStatusItem_csi_inner_border_width, MiscUtils.dpToPx(1.5f));
        outerStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.ColorStatusItem_csi_outer_width, MiscUtils.dpToPx(1.5f));
        radius = typedArray.getDimensionPixelSize(R.styleable.ColorStatusItem_csi_radius, MiscUtils.dpToPx(3.0f));
        // 0 here means square corners for both the fill and the outline.
        radiusDirection = typedArray.getInt(R.styleable.ColorStatusItem_csi_radius_direction, 0);
        backgroundDrawable = typedArray.getDrawable(R.styleable.ColorStatusItem_csi_bg_drawable);
        foregroundDrawable = typedArray.getDrawable(R.styleable.ColorStatusItem_csi_fg_drawable);
        typedArray.recycle();
        if (fillPaint == null) {
            // Both paints are always null here, so these blocks always run.
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(Color.WHITE);
        }
        if (strokePaint == null) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Centers the drawable at its intrinsic size, or stretches it over the whole view when either
     * intrinsic side is not positive, and returns whether it drew. For example, a 24x24 drawable
     * in a 36x36 view gets bounds 6..30 on both axes. A drawable 40 pixels wide gives x = -2, so
     * nothing is drawn and false is returned, as for a null drawable.
     */
    public final boolean drawDrawableCentered(Canvas canvas, Drawable drawable) {
        if (drawable != null) {
            int height = drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicWidth();
            if (height <= 0 || width <= 0) {
                height = getHeight();
                width = getWidth();
            }
            int x = (getWidth() - width) / 2;
            int y = (getHeight() - height) / 2;
            if (x < 0 || y < 0) {
                return false;
            }
            drawable.setBounds(x, y, x + width, y + height);
            drawable.draw(canvas);
            return true;
        }
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // False here (no background, or one larger than the view) means the cell shows the
        // foreground drawable or a colored fill.
        if (!drawDrawableCentered(canvas, backgroundDrawable)) {
            if (ignoreColor && foregroundDrawable != null) {
                drawDrawableCentered(canvas, foregroundDrawable);
            } else {
                if (gradientColors != null && gradient != null) {
                    fillPaint.setShader(gradient);
                } else {
                    fillPaint.setColor(selectedColor);
                    fillPaint.setShader(null);
                    fillPaint.setStyle(Paint.Style.FILL);
                }
                int direction = radiusDirection;
                // With no corner bits or no positive radius the fill is a plain rectangle.
                if (direction == 0 || radius <= 0.0f) {
                    canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), fillPaint);
                } else if ((direction & 1) == 1 && (direction & 4) == 4) {
                    canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                } else if ((direction & 2) == 2 && (direction & 8) == 8) {
                    canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                } else {
                    // For one rounded side, a full round rect is drawn and a plain rect then
                    // covers the corners that must stay square. With radius 6 and width 36 in a
                    // left-to-right layout, the rect from x = 6 to 36 squares off the right
                    // corners and leaves the left ones rounded.
                    if ((direction & 1) == 1) {
                        if (RtlUtils.isRtlLayout()) {
                            canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                            canvas.drawRect(0.0f, 0.0f, getWidth() - radius, getHeight(), fillPaint);
                        } else {
                            canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                            canvas.drawRect(radius, 0.0f, getWidth(), getHeight(), fillPaint);
                        }
                    } else if ((direction & 4) == 4) {
                        if (RtlUtils.isRtlLayout()) {
                            canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                            canvas.drawRect(radius, 0.0f, getWidth(), getHeight(), fillPaint);
                        } else {
                            canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                            canvas.drawRect(0.0f, 0.0f, getWidth() - radius, getHeight(), fillPaint);
                        }
                    } else if ((direction & 2) == 2) {
                        canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                        canvas.drawRect(0.0f, radius, getWidth(), getHeight(), fillPaint);
                    } else {
                        // Reached for 8 or any value without bits 1, 4 or 2. The rect stops radius
                        // short of the bottom, so only the bottom corners stay round.
                        canvas.drawRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radius, radius, fillPaint);
                        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight() - radius, fillPaint);
                    }
                }
            }
        } else if (!ignoreColor && foregroundDrawable != null) {
            // The background was drawn and color is not ignored, so the foreground only sets the
            // size of a selectedColor dot centered in the view. The dot's radius is half the
            // smaller intrinsic side, e.g. 16 for a 40x32 drawable.
            int height = foregroundDrawable.getIntrinsicHeight();
            int width = foregroundDrawable.getIntrinsicWidth();
            if (height > 0 && width > 0) {
                if (height > width) {
                    height = width;
                }
                int dotRadius = height / 2;
                fillPaint.setColor(selectedColor);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, dotRadius, fillPaint);
            }
        } else {
            // The background was drawn and color is ignored, or there is no foreground; the
            // foreground, if any, is drawn centered on top.
            drawDrawableCentered(canvas, foregroundDrawable);
        }
        // The outline paints two adjacent bands inward from the edge: outerStrokeWidth wide in
        // innerStrokeColor at the edge, then innerStrokeWidth wide in outerStrokeColor just inside
        // it.
        if (enabled && isSelected()) {
            int direction = radiusDirection;
            if (direction == 0 || radius <= 0.0f) {
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(outerStrokeWidth);
                strokePaint.setColor(innerStrokeColor);
                // A stroke is centered on its rect, so insetting it by half its width keeps it
                // inside the view. With outer 4 and inner 2, this band covers 0..4 pixels from the
                // edge and the next, centered at 5, covers 4..6.
                canvas.drawRect(outerStrokeWidth / 2.0f, outerStrokeWidth / 2.0f, getWidth() - (outerStrokeWidth / 2.0f), getHeight() - (outerStrokeWidth / 2.0f), strokePaint);
                strokePaint.setStrokeWidth(innerStrokeWidth);
                strokePaint.setColor(outerStrokeColor);
                canvas.drawRect(outerStrokeWidth + (innerStrokeWidth / 2.0f), outerStrokeWidth + (innerStrokeWidth / 2.0f), getWidth() - (outerStrokeWidth + (innerStrokeWidth / 2.0f)), getHeight() - (outerStrokeWidth + (innerStrokeWidth / 2.0f)), strokePaint);
                return;
            }
            if ((direction & 1) != 1 || (direction & 4) != 4) {
                if ((direction & 2) != 2 || (direction & 8) != 8) {
                    // The outline's corner radii are half the fill radius and follow the same bit
                    // rules and right-to-left swap as the fill.
                    if (radii == null) {
                        radii = new float[8];
                    }
                    if ((direction & 1) == 1) {
                        if (RtlUtils.isRtlLayout()) {
                            radii[2] = radius / 2.0f;
                            radii[3] = radius / 2.0f;
                            radii[4] = radius / 2.0f;
                            radii[5] = radius / 2.0f;
                            radii[6] = 0.0f;
                            radii[0] = 0.0f;
                            radii[7] = 0.0f;
                            radii[1] = 0.0f;
                        } else {
                            radii[0] = radius / 2.0f;
                            radii[1] = radius / 2.0f;
                            radii[6] = radius / 2.0f;
                            radii[7] = radius / 2.0f;
                            radii[4] = 0.0f;
                            radii[2] = 0.0f;
                            radii[5] = 0.0f;
                            radii[3] = 0.0f;
                        }
                    } else if ((direction & 4) == 4) {
                        if (RtlUtils.isRtlLayout()) {
                            radii[0] = radius / 2.0f;
                            radii[1] = radius / 2.0f;
                            radii[6] = radius / 2.0f;
                            radii[7] = radius / 2.0f;
                            radii[4] = 0.0f;
                            radii[2] = 0.0f;
                            radii[5] = 0.0f;
                            radii[3] = 0.0f;
                        } else {
                            radii[2] = radius / 2.0f;
                            radii[3] = radius / 2.0f;
                            radii[4] = radius / 2.0f;
                            radii[5] = radius / 2.0f;
                            radii[6] = 0.0f;
                            radii[0] = 0.0f;
                            radii[7] = 0.0f;
                            radii[1] = 0.0f;
                        }
                    } else if ((direction & 2) == 2) {
                        radii[0] = radius / 2.0f;
                        radii[1] = radius / 2.0f;
                        radii[2] = radius / 2.0f;
                        radii[3] = radius / 2.0f;
                        radii[6] = 0.0f;
                        radii[4] = 0.0f;
                        radii[7] = 0.0f;
                        radii[5] = 0.0f;
                    } else {
                        radii[4] = radius / 2.0f;
                        radii[5] = radius / 2.0f;
                        radii[6] = radius / 2.0f;
                        radii[7] = radius / 2.0f;
                        radii[2] = 0.0f;
                        radii[0] = 0.0f;
                        radii[3] = 0.0f;
                        radii[1] = 0.0f;
                    }
                    float outLeft = outerStrokeWidth / 2.0f;
                    float outTop = outerStrokeWidth / 2.0f;
                    float outRight = getWidth() - (outerStrokeWidth / 2.0f);
                    float outBottom = getHeight() - (outerStrokeWidth / 2.0f);
                    // Both paths are made once and rebuilt on each selected draw, so they follow
                    // the current size and corners.
                    if (innerPath == null) {
                        innerPath = new Path();
                    }
                    innerPath.reset();
                    innerPath.addRoundRect(outLeft, outTop, outRight, outBottom, radii, Path.Direction.CW);
                    if (outerPath == null) {
                        outerPath = new Path();
                    }
                    outerPath.reset();
                    outerPath.addRoundRect(outLeft, outTop, outRight, outBottom, radii, Path.Direction.CW);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    // Both paths share one rectangle, so the bands come from stroke widths. This
                    // wide stroke, centered half an outer width in, reaches outer + inner pixels
                    // into the view. The narrower stroke drawn after it covers the first outer
                    // pixels and leaves an inner-wide band of outerStrokeColor. With outer 4 and
                    // inner 2, the wide stroke spans -2..6 and the narrow one 0..4.
                    strokePaint.setStrokeWidth(innerStrokeWidth + innerStrokeWidth + outerStrokeWidth);
                    strokePaint.setColor(outerStrokeColor);
                    canvas.drawPath(outerPath, strokePaint);
                    strokePaint.setStrokeWidth(outerStrokeWidth);
                    strokePaint.setColor(innerStrokeColor);
                    canvas.drawPath(innerPath, strokePaint);
                    return;
                }
            }
            // All four corners are round. The inner band is stroked on a rect inset by a further
            // (outer + inner) / 2 with radius times 0.8, which puts it at outer..outer + inner
            // pixels from the edge. The edge band follows with radius times 0.95.
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(innerStrokeWidth);
            strokePaint.setColor(outerStrokeColor);
            float inset = (outerStrokeWidth + innerStrokeWidth) / 2.0f;
            canvas.drawRoundRect((outerStrokeWidth / 2.0f) + inset, (outerStrokeWidth / 2.0f) + inset, getWidth() - (outerStrokeWidth / 2.0f) - inset, getHeight() - (outerStrokeWidth / 2.0f) - inset, radius * 0.8f, radius * 0.8f, strokePaint);
            strokePaint.setStrokeWidth(outerStrokeWidth);
            strokePaint.setColor(innerStrokeColor);
            canvas.drawRoundRect(outerStrokeWidth / 2.0f, outerStrokeWidth / 2.0f, getWidth() - (outerStrokeWidth / 2.0f), getHeight() - (outerStrokeWidth / 2.0f), radius * 0.95f, radius * 0.95f, strokePaint);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When neither dimension is AT_MOST, the size from super.onMeasure stays.
        if (widthMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.AT_MOST) {
            // Both sides get the same value: the smaller spec size, or the other one when a size
            // is 0, capped at DEFAULT_SIZE. For example, specs 100x50 and 0x50 both give
            // min(DEFAULT_SIZE, 50). Spec sizes are used whatever their mode, so an EXACTLY side
            // is also replaced.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(Math.min(DEFAULT_SIZE, ((width > height ? height != 0 : width == 0) ? height : width)), Math.min(DEFAULT_SIZE, ((width > height ? height != 0 : width == 0) ? height : width)));
        }
    }

    /**
     * A null background sends draw() down the foreground or fill path.
     */
    public void setBackgroudDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
        invalidate();
    }

    public void setEnable(boolean enable) {
        enabled = enable;
        invalidate();
    }

    public void setForegroundDrawable(Drawable drawable) {
        foregroundDrawable = drawable;
        invalidate();
    }

    /**
     * Not followed by invalidate(), so the change shows at the next redraw requested elsewhere.
     */
    public void setIgnoreColor(boolean ignore) {
        ignoreColor = ignore;
    }

    /**
     * The pixel size becomes the float radius; 0 or less gives square corners.
     */
    public void setRadius(int size) {
        radius = size;
        invalidate();
    }

    public void setRadiusDirection(int direction) {
        radiusDirection = direction;
        invalidate();
    }

    /**
     * Clearing gradientColors switches the fill from the gradient shader to this solid color,
     * which the dot uses as well.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        gradientColors = null;
        invalidate();
    }
}
