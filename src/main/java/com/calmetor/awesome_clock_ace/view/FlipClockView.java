/*
 * Drives a six-card flip clock from a main-thread Handler. start() shows the current value at
 * once, then posts a ticker that fires on each whole second, flips the cards with animation and
 * posts itself again; stop() and detaching remove it. Each tick builds a six-character "HHMMSS"
 * string from the wall clock or from the count-down, gives each changed character to its TabDigit,
 * asks the sound player once if a visible card flipped, blinks the colons and shifts the view once
 * a minute. refresh() pulls colours, font and mode into the cards, and onMeasure sizes the cards
 * so the row fills the width it gets.
 */
package com.calmetor.awesome_clock_ace.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.view.digit.TabDigit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import app.clock.support.ClockSettings;
import app.clock.support.RawResourcePlayer;
import callback.ClockColorCallback;
import config.SelectionOptions;

/**
 * The flip clock: six TabDigits as HH:MM:SS (the seconds pair can be hidden), ticking once a second
 * while started. digitValue 0 shows the time (12 or 24 h from ClockSettings), 1 a count-down of
 * "sp_key_count_down_duration" seconds from lastTickTime (0 restarts it on the next tick). Each
 * flip plays the selected tick sound; with glint the colons blink; with burn-in protection the
 * clock moves a few pixels every minute.
 */
public class FlipClockView extends LinearLayout {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    /**
     * Their order in the digits array below matches the six characters of currentText: hour pair,
     * minute pair, second pair.
     */
    public TabDigit mCharHighHour;
    public TabDigit mCharLowHour;
    public TabDigit mCharHighMinute;
    public TabDigit mCharLowMinute;
    public TabDigit mCharHighSecond;
    public TabDigit mCharLowSecond;
    /** 0 = time, 1 = count-down. */
    public int digitValue;
    /** Start of the count-down in epoch ms; 0 = start again on the next tick. */
    public long lastTickTime;

    /**
     * hourColon sits between hours and minutes; secondColon sits before the seconds and is hidden
     * together with them.
     */
    private final ColonView hourColon;
    private final ColonView secondColon;
    /**
     * Index i shows character i of currentText; indices 4 and 5 are the seconds, which tick and
     * onMeasure treat separately when seconds are hidden.
     */
    private final TabDigit[] digits;
    /**
     * Bound to the main looper, so every tick changes the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run flips with animation and then posts the next tick; stop and onDetachedFromWindow
     * remove the pending run.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick(true);
            scheduleTick();
        }
    };
    private ClockColorCallback callBack;
    private MultiColorBean foreBean;
    private MultiColorBean backBean;
    /**
     * scheduleTick posts only while this is true, so nothing is re-posted after stop.
     */
    private boolean running;
    private boolean showSecond = true;
    private boolean glint = true;
    /**
     * Size of the last measure pass the cards were sized for; -1 makes the next onMeasure size
     * them again.
     */
    private int lastWidth = -1;
    private int lastHeight = -1;
    /**
     * Minute index (epoch ms / 60000) of the last burn-in offset; -1 makes the next tick apply the
     * offset again.
     */
    private long lastBurnInMinute = -1;

    public FlipClockView(Context context) {
        this(context, null);
    }

    public FlipClockView(Context context, AttributeSet attrs) {
        // The children are added in display order, digit, digit, colon and so on, so the
        // horizontal LinearLayout shows HH:MM:SS.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mCharHighHour = addDigit();
        mCharLowHour = addDigit();
        hourColon = addColon();
        mCharHighMinute = addDigit();
        mCharLowMinute = addDigit();
        secondColon = addColon();
        mCharHighSecond = addDigit();
        mCharLowSecond = addDigit();
        digits = new TabDigit[]{mCharHighHour, mCharLowHour, mCharHighMinute, mCharLowMinute, mCharHighSecond, mCharLowSecond};
    }

    private TabDigit addDigit() {
        TabDigit digit = new TabDigit(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 2 dp on each side makes 4 dp of margin per card, the 4 that onMeasure counts in (16 + 4)
        // * density.
        int margin = (int) (2 * getResources().getDisplayMetrics().density);
        lp.setMargins(margin, 0, margin, 0);
        addView(digit, lp);
        return digit;
    }

    private ColonView addColon() {
        ColonView colon = new ColonView(getContext());
        // Full row height, so the dots sit on the middle line of the cards; the width comes from
        // ColonView.onMeasure.
        addView(colon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return colon;
    }

    /** Where refresh() takes the colours from when setColors was not called. */
    public void setCallBack(ClockColorCallback callBack) {
        this.callBack = callBack;
    }

    /** Starts ticking once a second; a running clock is left as it is. */
    public void start() {
        // A second start would post a second ticker, so it returns here.
        if (running) {
            return;
        }
        running = true;
        // Shows the value without animation; tick sets flipped only when animating, so no sound is
        // asked for here.
        tick(false);
        scheduleTick();
    }

    /** Stops ticking; safe to call when not started. */
    public void stop() {
        running = false;
        handler.removeCallbacks(ticker);
    }

    public boolean isRunning() {
        return running;
    }

    /** fore = digit text, back = card. */
    public void setColors(MultiColorBean fore, MultiColorBean back) {
        foreBean = fore;
        backBean = back;
        applyColors();
    }

    /** Re-applies colours, font, mode and shows the current value at once, without flipping. */
    public void refresh() {
        // Beans given through setColors are kept; the callback fills in only when one of them is
        // missing. With neither, applyColors passes nulls, the cards keep their paint colours and
        // the colons turn DKGRAY.
        if ((foreBean == null || backBean == null) && callBack != null) {
            foreBean = callBack.getForegroundBean();
            backBean = callBack.getBackgroundBean();
        }
        applyColors();
        // The font sets the digits' size, and burn-in protection may have been switched: both apply now.
        lastWidth = -1;
        lastBurnInMinute = -1;
        Typeface typeface = loadTypeface();
        for (TabDigit digit : digits) {
            // Count-down cards flip upwards, so each card needs the clock's mode.
            digit.digitValue = digitValue;
            digit.setTypeface(typeface);
        }
        // Jumps straight to the current value without flipping or sound.
        tick(false);
    }

    public void setAnimationType(int type) {
        for (TabDigit digit : digits) {
            digit.setAnimationType(type);
        }
    }

    public void setThreeDEffectType(int type) {
        for (TabDigit digit : digits) {
            digit.setThreeDEffectType(type);
        }
    }

    public void setFlipClockIsShowSecond(boolean show) {
        // tick reads this to decide whether a second change counts as a flip, onMeasure to size 4
        // or 6 cards.
        showSecond = show;
        int visibility = show ? VISIBLE : GONE;
        secondColon.setVisibility(visibility);
        mCharHighSecond.setVisibility(visibility);
        mCharLowSecond.setVisibility(visibility);
        // Forces onMeasure to size the cards again for the new card count.
        lastWidth = -1;
    }

    public void setFlipClockIsGlint(boolean glint) {
        this.glint = glint;
        // tick stops touching the alpha once glint is off, so the colons would otherwise stay at
        // whatever alpha they had last.
        if (!glint) {
            hourColon.setAlpha(1f);
            secondColon.setAlpha(1f);
        }
    }

    /** The characters shown now, "HHMMSS". */
    public String getDisplayedText() {
        StringBuilder sb = new StringBuilder();
        for (TabDigit digit : digits) {
            // During a flip getChar returns the target character, so this is what the clock is
            // turning to.
            sb.append(digit.getChar());
        }
        return sb.toString();
    }

    private void scheduleTick() {
        if (running) {
            handler.removeCallbacks(ticker);
            // Delays to the next whole second: at 12 345 670 ms the remainder is 670, so the tick
            // fires 330 ms later at 12 346 000. Removing first keeps at most one ticker pending.
            handler.postDelayed(ticker, 1000L - System.currentTimeMillis() % 1000L);
        }
    }

    private void tick(boolean animate) {
        long now = System.currentTimeMillis();
        String text = currentText(now);
        boolean flipped = false;
        for (int i = 0; i < digits.length; i++) {
            char c = text.charAt(i);
            if (digits[i].getChar() != c) {
                digits[i].setChar(c, animate);
                // Only animated changes count, and with seconds hidden only indices 0 to 3, so
                // hidden seconds do not trigger the sound every second.
                flipped |= animate && (showSecond || i < 4);
            }
        }
        if (flipped) {
            // One call per tick, however many cards changed.
            RawResourcePlayer.Companion.getInstance(getContext()).prepare();
        }
        if (glint) {
            // Even seconds full opacity, odd seconds 0.2: at now = 13 000 ms, 13 is odd, so the
            // colons are dimmed.
            float alpha = (now / 1000L) % 2L == 0L ? 1f : 0.2f;
            hourColon.setAlpha(alpha);
            secondColon.setAlpha(alpha);
        }
        // Runs on every tick, but moveAgainstBurnIn acts only when the minute index changes.
        moveAgainstBurnIn(now);
    }

    private String currentText(long now) {
        int h;
        int m;
        int s;
        if (digitValue == 1) {
            // A zero start time makes the count-down begin at the first tick that reads it.
            if (lastTickTime == 0L) {
                lastTickTime = now;
            }
            long total = getContext().getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE)
                    .getInt("sp_key_count_down_duration", 1800) * 1000L;
            // Clamped at 0, so once time is up the clock rests at 000000 instead of going
            // negative.
            long left = Math.max(0L, total - (now - lastTickTime));
            // Rounds up to whole seconds: 1 500 ms left shows as 2 s, and the start shows the full
            // 1800 s as 003000; 000000 appears only when nothing is left.
            long seconds = (left + 999L) / 1000L;
            // Hours are kept to two digits with % 100, since only two cards show them.
            h = (int) (seconds / 3600L % 100L);
            m = (int) (seconds / 60L % 60L);
            s = (int) (seconds % 60L);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(now);
            // Any hour type other than HOUR_OF_DAY shows the 12-hour Calendar.HOUR (0–11) with 0
            // shown as 12: 00:15 shows 12, 13:05 shows 1.
            int hourType = ClockSettings.getClockHourType();
            h = calendar.get(hourType == Calendar.HOUR_OF_DAY ? Calendar.HOUR_OF_DAY : Calendar.HOUR);
            if (hourType != Calendar.HOUR_OF_DAY && h == 0) {
                h = 12;
            }
            m = calendar.get(Calendar.MINUTE);
            s = calendar.get(Calendar.SECOND);
        }
        // Locale.ROOT keeps ASCII digits in every locale, since each character goes to one card
        // and is compared with getChar.
        return String.format(java.util.Locale.ROOT, "%02d%02d%02d", h, m, s);
    }

    /** With "burn_in_protection" = "1" the clock takes one of four small offsets, a new one each minute. */
    private void moveAgainstBurnIn(long now) {
        // Whole minutes since the epoch; the offset changes only when this changes.
        long minute = now / 60000L;
        if (minute == lastBurnInMinute) {
            return;
        }
        lastBurnInMinute = minute;
        if ("1".equals(ClockSettings.cache.read("burn_in_protection"))) {
            float step = 4 * getResources().getDisplayMetrics().density;
            // Phases 0 to 3 give offsets (−s, −s), (s, −s), (s, s), (−s, s) with s = 4 dp, walking
            // a square clockwise on screen.
            int phase = (int) (minute % 4L);
            setTranslationX(phase == 1 || phase == 2 ? step : -step);
            setTranslationY(phase >= 2 ? step : -step);
        } else {
            setTranslationX(0f);
            setTranslationY(0f);
        }
    }

    private Typeface loadTypeface() {
        int position = ClockSettings.getClockFontPosition();
        // A stored position outside FONT_PATHS falls back to the first font.
        if (position < 0 || position >= SelectionOptions.FONT_PATHS.length) {
            position = 0;
        }
        return Typeface.createFromAsset(getContext().getAssets(), SelectionOptions.FONT_PATHS[position]);
    }

    private void applyColors() {
        // Each picture is decoded once per call and shared by all six cards.
        Bitmap forePicture = loadPicture(foreBean);
        Bitmap backPicture = loadPicture(backBean);
        for (TabDigit digit : digits) {
            digit.setColors(foreBean, forePicture, backBean, backPicture);
        }
        // The colons stand on the screen background, like the cards: they take the card colour.
        int colonColor = backBean != null && backBean.getType() != MultiColorItemType.PICTURE
                && backBean.getColors().length > 0 ? backBean.getColors()[0] : Color.DKGRAY;
        // Both colons always take the same colour.
        hourColon.setColor(colonColor);
        secondColon.setColor(colonColor);
    }

    private Bitmap loadPicture(MultiColorBean bean) {
        // No bitmap for colour beans or missing paths; TabDigit then draws those beans without a
        // picture shader.
        if (bean == null || bean.getType() != MultiColorItemType.PICTURE || bean.getPicturePath() == null) {
            return null;
        }
        String path = bean.getPicturePath();
        if (path.startsWith(ASSET_PREFIX)) {
            path = path.substring(ASSET_PREFIX.length());
        }
        // try-with-resources closes the stream; a missing asset gives null, and decodeStream can
        // also return null for data it cannot decode.
        try (InputStream in = getContext().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Sizes the digits so that the clock fills the width (or the height) it gets. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Sizes again only for a positive width that differs from the last pass, or after a reset
        // to -1.
        if (width > 0 && (width != lastWidth || height != lastHeight)) {
            lastWidth = width;
            lastHeight = height;
            int digitCount = showSecond ? 6 : 4;
            int colonCount = showSecond ? 2 : 1;
            float density = getResources().getDisplayMetrics().density;
            // A digit is as wide as the font's widest digit plus its card padding and margins (and two
            // pixels of rounding); a colon 0.3 em.
            float digitEm = mCharHighHour.glyphWidth(1000f) / 1000f;
            // With width 1080 px, density 3, no padding and 6 cards: 1080 − 6 × (20 × 3 + 2) = 708
            // px left for glyphs and colons.
            float available = width - getPaddingLeft() - getPaddingRight() - digitCount * ((16 + 4) * density + 2);
            // Solves for the text size in em: with digitEm 0.6, 708 / (6 × 0.6 + 2 × 0.3) = 708 /
            // 4.2 ≈ 168 px.
            float size = available / (digitCount * digitEm + colonCount * 0.3f);
            if (height > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                // The cap takes a card as about 1.2 em tall plus 16 dp of padding: height 400 px
                // at density 3 allows (400 − 48) / 1.2 ≈ 293 px. An UNSPECIFIED height is not used
                // as a limit.
                size = Math.min(size, (height - getPaddingTop() - getPaddingBottom() - 16 * density) / 1.2f);
            }
            // An 8 dp floor keeps a very narrow width from giving a zero or negative text size.
            size = Math.max(size, 8 * density);
            for (TabDigit digit : digits) {
                // setTextSizePx does not request a layout; the super.onMeasure below measures the
                // cards with the new size in this same pass.
                digit.setTextSizePx((int) size);
            }
            hourColon.setSize(size);
            secondColon.setSize(size);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // running is cleared too, so a view that is attached again ticks only after another
        // start().
        handler.removeCallbacks(ticker);
        running = false;
    }

    /** The two dots between hours, minutes and seconds. */
    static final class ColonView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float size;

        ColonView(Context context) {
            super(context);
            paint.setColor(Color.DKGRAY);
            // Starts at 64 dp, the same as TabDigit's default text size, until FlipClockView sets
            // it.
            size = 64 * getResources().getDisplayMetrics().density;
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        void setSize(float textSize) {
            // No layout request here: FlipClockView calls this from its onMeasure just before the
            // children are measured.
            size = textSize;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 0.3 em wide and 1 em tall, the widths onMeasure of FlipClockView counts per colon.
            setMeasuredDimension(resolveSize((int) (size * 0.3f), widthMeasureSpec),
                    resolveSize((int) size, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Dot radius 5% of the text size but at least 1 px; the dots sit 0.18 em above and
            // below the centre.
            float r = Math.max(1f, size * 0.05f);
            canvas.drawCircle(cx, cy - size * 0.18f, r, paint);
            canvas.drawCircle(cx, cy + size * 0.18f, r, paint);
        }
    }
}
