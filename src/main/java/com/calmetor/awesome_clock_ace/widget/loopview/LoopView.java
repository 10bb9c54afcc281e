/*
 * Draws a looping list of strings as a wheel and turns touch gestures into one float offset, from
 * which both drawing and selection are derived. The gesture detector moves offset directly on
 * drags and hands flings to an OverScroller, and computeScroll copies the scroller position back
 * into offset each frame. When a drag ends with no fling running, or a fling runs out, snap starts
 * a short scroll to the nearest multiple of itemHeight, and the end of that scroll folds offset
 * back into one turn of the loop.
 */
package com.calmetor.awesome_clock_ace.widget.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker that loops (the item after the last is the first). Drag or fling it; it
 * snaps so that one item sits in the centre, and that item is the selected one.
 */
public class LoopView extends View {
    /**
     * Rows that fit in the measured height; onDraw paints one extra row above and below so a row
     * sliding in at an edge is already drawn.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_DURATION_MS = 200;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final float itemHeight;
    /** Scroll position in px: item i is centred when offset == i * itemHeight (modulo the loop). */
    private float offset;
    /**
     * flinging is set while the scroller runs a fling and snapping while it runs a snap;
     * computeScroll reads them once the scroller finishes to decide whether to snap or to fold
     * offset.
     */
    private boolean flinging;
    private boolean snapping;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        // Row pitch is twice the text size, so 18sp text at density 1 gives 36 px per row.
        itemHeight = textSize * 2f;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
        centerPaint.setTextSize(textSize * 1.2f);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, textSize / 16f));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                flinging = false;
                snapping = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises offset, moves the
                // rows up and brings later items to the centre.
                offset += distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                snapping = false;
                flinging = true;
                // Velocity is negated to match offset's sign, and the halved int limits make the
                // fling effectively unbounded in both directions.
                scroller.fling(0, Math.round(offset), 0, Math.round(-velocityY), 0, 0,
                        Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public final void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        scroller.forceFinished(true);
        flinging = false;
        snapping = false;
        offset = 0f;
        requestLayout();
        invalidate();
    }

    /** Centres item {@code position} without animation. */
    public final void setInitPosition(int position) {
        scroller.forceFinished(true);
        flinging = false;
        snapping = false;
        offset = position * itemHeight;
        invalidate();
    }

    /** Text of the item in the centre ("" while there are no items). */
    public final String getSelectedItemContent() {
        if (items.isEmpty()) {
            return "";
        }
        // Rounding picks the row nearest the centre, and floorMod keeps negative offsets in range:
        // with 5 items and offset -36 at itemHeight 36, the index is -1 and the item is 4, the
        // last one.
        return items.get(Math.floorMod(Math.round(offset / itemHeight), items.size()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0f;
        for (String item : items) {
            maxWidth = Math.max(maxWidth, centerPaint.measureText(item));
        }
        int width = Math.round(maxWidth + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If the gesture ended in a fling, the scroller is still running and the snap waits for
        // computeScroll; a plain drag or tap snaps at once.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            snap();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (flinging) {
            // a fling has just ended, maybe between two items
            flinging = false;
            snap();
        } else if (snapping) {
            snapping = false;
            // With 5 items at 36 px, a snap ending at -72 becomes index 3 and offset 108, which
            // draws the same rows in the same places.
            offset = Math.floorMod(Math.round(offset / itemHeight), items.size()) * itemHeight;
            invalidate();
        }
    }

    private void snap() {
        if (items.isEmpty()) {
            return;
        }
        // Offset 50 at itemHeight 36 rounds 1.39 to 1, so the target is 36 and the scroll below
        // moves by -14 px over 200 ms.
        float target = Math.round(offset / itemHeight) * itemHeight;
        snapping = true;
        scroller.startScroll(0, Math.round(offset), 0, Math.round(target - offset), SNAP_DURATION_MS);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items.size();
        if (count == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0f, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0f, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int centerIndex = Math.round(offset / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = centerIndex - half; k <= centerIndex + half; k++) {
            // Row k sits k itemHeights below the centre line, shifted by offset; with offset 50
            // and itemHeight 36, centerIndex is 1 and its row is drawn 14 px above centre.
            float y = centerY + k * itemHeight - offset;
            Paint paint = k == centerIndex ? centerPaint : textPaint;
            // Subtracting half of descent plus ascent (ascent is negative) centres the glyphs
            // vertically on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(items.get(Math.floorMod(k, count)), centerX, baseline, paint);
        }
    }
}
