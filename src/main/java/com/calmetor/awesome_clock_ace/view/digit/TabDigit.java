/*
 * Draws one flip card from three values: current, next and progress (1 when idle). setChar starts
 * a 600 ms ValueAnimator whose updates set progress and redraw, and the last update makes next the
 * current character. onDraw picks the idle card, a cross-fade, or a fold in which drawHalf clips
 * to one half and rotates it about the middle line. Paint shaders for colours and pictures are
 * built in onDraw and kept until the card height or the inputs change; the card size comes from
 * glyphWidth and the font metrics plus padding.
 */
package com.calmetor.awesome_clock_ace.view.digit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;

/**
 * One flip card showing one character. setChar(c, true) flips the upper flap down to the new
 * character (animation type 0) or cross-fades to it (type 1); setChar(c, false) jumps. The 3D
 * effect type sets the perspective of the flap: 0 none (flat fold), 1 light, 2 strong.
 */
public class TabDigit extends View {
    private static final long FLIP_DURATION_MS = 600L;

    /** Mode of the clock the digit belongs to: 0 = time, 1 = count-down, whose cards flip upwards. */
    public int digitValue;

    /**
     * current is what the card shows when idle, next the character a flip goes to; progress below
     * 1 means a flip is under way.
     */
    private char current = '0';
    private char next = '0';
    private float progress = 1f;
    private int padding;
    private int animationType;
    private int threeDEffectType = 1;
    private MultiColorBean textBean;
    private MultiColorBean cardBean;
    private Bitmap textBitmap;
    private Bitmap cardBitmap;
    /**
     * Card height the shaders were built for; -1 makes the next draw build them again.
     */
    private int shaderHeight = -1;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final RectF cardRect = new RectF();
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();
    /**
     * At most one flip animator runs per card.
     */
    private ValueAnimator animator;

    public TabDigit(Context context) {
        this(context, null);
    }

    public TabDigit(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(64 * density);
        cardPaint.setColor(Color.DKGRAY);
        dividerPaint.setColor(0x99000000);
        dividerPaint.setStrokeWidth(Math.max(1f, density));
        padding = (int) (8 * density);
    }

    public char getChar() {
        // Returns the target during a flip, so FlipClockView does not start the same flip again on
        // the next tick.
        return progress < 1f ? next : current;
    }

    /** Shows c; with animate the card flips (or fades) from the character shown now. */
    public void setChar(char c, boolean animate) {
        if (animator != null) {
            // A flip still under way is stopped before the new character is set, so two animators
            // never write progress at once.
            animator.cancel();
            animator = null;
        }
        // Without animation, or when c is already the shown character, the card jumps and rests at
        // progress 1.
        if (!animate || c == current) {
            current = c;
            next = c;
            progress = 1f;
            invalidate();
            return;
        }
        next = c;
        // current keeps the old character until the last update, so onDraw can draw both during
        // the flip.
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLIP_DURATION_MS);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            if (progress >= 1f) {
                // At progress 1 the new character becomes current and onDraw draws the idle card.
                current = next;
            }
            invalidate();
        });
        animator.start();
    }

    /** Glyph size in px. */
    public void setTextSize(int px) {
        setTextSizePx(px);
        // Unlike setTextSizePx, which FlipClockView calls while a layout is already in progress,
        // this also asks for a new measure.
        requestLayout();
    }

    /** Padding in px between the glyph and the card's edges. */
    public void setPadding(int px) {
        padding = px;
        requestLayout();
        invalidate();
    }

    public void setTextSizePx(float px) {
        textPaint.setTextSize(px);
        // Text gradients and pictures are tied to the card size, so they are built again on the
        // next draw.
        shaderHeight = -1;
        invalidate();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setAnimationType(int type) {
        animationType = type;
    }

    public void setThreeDEffectType(int type) {
        threeDEffectType = type;
        invalidate();
    }

    /** Digit colours from text and card beans; a picture bean comes with its decoded bitmap. */
    public void setColors(MultiColorBean text, Bitmap textPicture, MultiColorBean card, Bitmap cardPicture) {
        textBean = text;
        textBitmap = textPicture;
        cardBean = card;
        cardBitmap = cardPicture;
        shaderHeight = -1;
        invalidate();
    }

    /** Width the widest digit of the current typeface needs at size px, centred as drawGlyph draws it. */
    public float glyphWidth(float size) {
        // A copy, so measuring at another size leaves the drawing paint as it is.
        Paint paint = new Paint(textPaint);
        paint.setTextSize(size);
        Rect bounds = new Rect();
        float width = 0f;
        for (char c = '0'; c <= '9'; c++) {
            float half = paint.measureText(String.valueOf(c)) / 2f;
            paint.getTextBounds(String.valueOf(c), 0, 1, bounds);
            // The glyph is drawn centred, starting half an advance left of the centre; ink may
            // reach past the advance, so the width is twice the larger reach. Advance 60, bounds
            // left −2, right 58: max(30, 32, 28) = 32, width 64.
            width = Math.max(width, 2 * Math.max(half, Math.max(half - bounds.left, bounds.right - half)));
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int w = (int) Math.ceil(glyphWidth(textPaint.getTextSize())) + 2 * padding;
        // Height spans ascent to descent of the font, so every glyph fits, plus padding above and
        // below.
        int h = (int) Math.ceil(fm.descent - fm.ascent) + 2 * padding;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // Built here because a gradient spans the card height, which is known only after layout.
        if (shaderHeight != h) {
            applyPaint(textPaint, textBean, textBitmap, h);
            applyPaint(cardPaint, cardBean, cardBitmap, h);
            shaderHeight = h;
        }
        float mid = h / 2f;
        if (progress >= 1f) {
            drawHalf(canvas, current, true, 0f);
            drawHalf(canvas, current, false, 0f);
        } else if (animationType == 1) {
            // Cross-fade: the card with the old character fades its text out, then the new
            // character is drawn over it as its alpha rises; the paint's alpha is put back
            // afterwards.
            int alpha = textPaint.getAlpha();
            textPaint.setAlpha((int) (alpha * (1f - progress)));
            drawHalf(canvas, current, true, 0f);
            drawHalf(canvas, current, false, 0f);
            textPaint.setAlpha((int) (alpha * progress));
            drawGlyph(canvas, next);
            textPaint.setAlpha(alpha);
        } else {
            // Upward flips (count-down) mirror the downward ones: the other half folds over.
            boolean down = digitValue != 1;
            // Static layers: the half of the new character the flap uncovers, and the old
            // character's other half, which the flap will cover.
            drawHalf(canvas, next, down, 0f);
            drawHalf(canvas, current, !down, 0f);
            // First half of the flip folds the old flap from 0° towards 90°, the second half
            // unfolds the new flap from −90° to 0: progress 0.25 gives 45°, 0.75 gives −45°.
            if (progress < 0.5f) {
                drawHalf(canvas, current, down, progress * 180f * (down ? 1 : -1));
            } else {
                drawHalf(canvas, next, !down, (progress - 1f) * 180f * (down ? 1 : -1));
            }
        }
        // The divider is drawn last, over both halves.
        canvas.drawLine(0, mid, w, mid, dividerPaint);
    }

    /** Draws the upper or lower half of a card with c, folded by angle degrees about the middle line. */
    private void drawHalf(Canvas canvas, char c, boolean upper, float angle) {
        int w = getWidth();
        int h = getHeight();
        float mid = h / 2f;
        // Every transform and clip below is undone by the restore at the end.
        canvas.save();
        if (angle != 0f) {
            if (threeDEffectType == 0) {
                // Flat fold: the half is squashed towards the middle line by cos(angle), so at 90°
                // it has no height.
                float scale = (float) Math.abs(Math.cos(Math.toRadians(angle)));
                canvas.scale(1f, scale, w / 2f, mid);
            } else {
                camera.save();
                // A nearer camera (−6) gives the strong perspective, −16 the light one.
                camera.setLocation(0f, 0f, threeDEffectType == 2 ? -6f : -16f);
                camera.rotateX(-angle);
                camera.getMatrix(matrix);
                camera.restore();
                // Moves the rotation axis from the top-left corner to the card's middle line.
                matrix.preTranslate(-w / 2f, -mid);
                matrix.postTranslate(w / 2f, mid);
                canvas.concat(matrix);
            }
        }
        // The clip comes after the transform, so it folds together with the half.
        if (upper) {
            canvas.clipRect(0f, 0f, w, mid);
        } else {
            canvas.clipRect(0f, mid, w, h);
        }
        // The whole rounded card is drawn and the clip keeps one half; corner radius is 8% of the
        // smaller side.
        float radius = Math.min(w, h) * 0.08f;
        cardRect.set(0f, 0f, w, h);
        canvas.drawRoundRect(cardRect, radius, radius, cardPaint);
        drawGlyph(canvas, c);
        canvas.restore();
    }

    private void drawGlyph(Canvas canvas, char c) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the glyph between ascent and descent: height 200, ascent −80, descent 20 gives
        // 100 + 30 = 130.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(String.valueOf(c), getWidth() / 2f, baseline, textPaint);
    }

    /** Solid colour, vertical gradient (2 or 3 stops) or tiled picture over the card height. */
    static void applyPaint(Paint paint, MultiColorBean bean, Bitmap picture, int height) {
        // The old shader is cleared first; a null bean then leaves only the paint's previous
        // colour.
        paint.setShader(null);
        if (bean == null) {
            return;
        }
        if (bean.getType() == MultiColorItemType.PICTURE) {
            // A picture bean without a decoded bitmap keeps the previous colour.
            if (picture != null) {
                // Opaque white, because with a shader set the paint colour only adds its alpha.
                paint.setColor(Color.WHITE);
                paint.setShader(new BitmapShader(picture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            }
        } else if (bean.getType() == MultiColorItemType.GRADIENT_COLOR && bean.getColors().length > 1) {
            int[] colors = bean.getColors();
            // Three colours are placed at top, middle and bottom; other counts pass null, which
            // spreads the colours evenly.
            float[] positions = colors.length == 3 ? new float[]{0f, 0.5f, 1f} : null;
            paint.setColor(Color.WHITE);
            // The gradient runs from the top to the given card height and is clamped beyond it.
            paint.setShader(new LinearGradient(0f, 0f, 0f, height, colors, positions, Shader.TileMode.CLAMP));
        } else if (bean.getColors().length > 0) {
            paint.setColor(bean.getColors()[0]);
        }
    }
}
