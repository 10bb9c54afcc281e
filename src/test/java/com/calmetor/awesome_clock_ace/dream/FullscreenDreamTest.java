/*
 * Checks the daydream service against values written straight into the settings cache. Each test
 * blanks the keys, writes what it needs, and builds the dream with a helper that creates it,
 * attaches its window and starts dreaming. It then inspects the flip clock's high hour digit and
 * the main view's background. Private clock fields are read by reflection, so renaming them breaks
 * these tests without a compile error.
 */
package com.calmetor.awesome_clock_ace.dream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.google.gson.Gson;

import app.clock.support.ClockSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The daydream: the flip clock with the stored settings (issue 10). */
@RunWith(RobolectricTestRunner.class)
public class FullscreenDreamTest {
    /**
     * These are all the setting keys the tests write; clearing every one before each test keeps
     * one test's values from reaching the next through the shared cache.
     */
    private static final String[] KEYS = {"clock_text_color_bean", "clock_text_color", "clock_bg_color_bean",
            "clock_bg_color", "screen_bg_color_bean", "screen_bg_color", "animation_type", "thrree_d_effect_type",
            "clock_is_show_second", "clock_is_glint"};

    @Before
    public void clearSettings() {
        // Makes sure the storage directory exists before the keys are written.
        ClockSettings.cache.storage.directory.mkdirs();
        for (String key : KEYS) {
            ClockSettings.cache.write(key, "");
        }
    }

    /**
     * This follows the system's order: create, attach the window, then start dreaming; views such
     * as main_view are looked up only after all three steps.
     */
    private static FullscreenDream dream() throws Exception {
        FullscreenDream dream = Robolectric.buildService(FullscreenDream.class).create().get();
        DreamHarness.attachWindow(dream);   // -> onAttachedToWindow: dream_layout
        dream.onDreamingStarted();
        return dream;
    }

    /**
     * Reads a private field of the high hour digit, the only digit whose colours these tests
     * check.
     */
    private static MultiColorBean digitBean(FlipClockView clock, String field) {
        return ReflectionHelpers.getField(clock.mCharHighHour, field);
    }

    private static View mainView(FullscreenDream dream) {
        return dream.findViewById(R.id.main_view);
    }

    @Test
    public void dreamsWithTheStoredColoursAndSettingsThenStops() throws Exception {
        ClockSettings.cache.write("clock_text_color_bean",
                new Gson().toJson(new MultiColorBean(true, new int[]{Color.RED}, MultiColorItemType.PURE_COLOR)));
        ClockSettings.cache.write("clock_bg_color", String.valueOf(Color.BLUE));
        ClockSettings.cache.write("screen_bg_color", String.valueOf(Color.DKGRAY));
        ClockSettings.cache.write("animation_type", "1");
        ClockSettings.cache.write("thrree_d_effect_type", "2");
        ClockSettings.cache.write("clock_is_show_second", "1");
        ClockSettings.cache.write("clock_is_glint", "1");

        FullscreenDream dream = dream();
        FlipClockView clock = dream.getFlipClockView();

        assertTrue(clock.isRunning());
        assertArrayEquals(new int[]{Color.RED}, digitBean(clock, "textBean").getColors());
        assertArrayEquals(new int[]{Color.BLUE}, digitBean(clock, "cardBean").getColors());
        // A single stored screen colour comes back as a ColorDrawable; the cast throws if any
        // other drawable type was set.
        assertEquals(Color.DKGRAY, ((ColorDrawable) mainView(dream).getBackground()).getColor());
        assertEquals(1, (int) ReflectionHelpers.getField(clock.mCharHighHour, "animationType"));
        assertEquals(2, (int) ReflectionHelpers.getField(clock.mCharHighHour, "threeDEffectType"));
        assertEquals(View.GONE, clock.mCharLowSecond.getVisibility());
        assertFalse(ReflectionHelpers.<Boolean>getField(clock, "glint"));
        assertFalse(dream.isInteractive());
        assertTrue(dream.isFullscreen());

        // Stopping the dream must stop the clock that onDreamingStarted set running.
        dream.onDreamingStopped();
        assertFalse(clock.isRunning());
    }

    @Test
    public void withNothingStoredItUsesTheDefaultColours() throws Exception {
        FullscreenDream dream = dream();
        FlipClockView clock = dream.getFlipClockView();

        assertArrayEquals(new int[]{ContextCompat.getColor(dream, R.color.defaultTextColorStart)},
                digitBean(clock, "textBean").getColors());
        assertArrayEquals(new int[]{ContextCompat.getColor(dream, R.color.defaultClockBgStart)},
                digitBean(clock, "cardBean").getColors());
        assertEquals(ContextCompat.getColor(dream, R.color.main_background),
                ((ColorDrawable) mainView(dream).getBackground()).getColor());
        assertEquals(View.VISIBLE, clock.mCharLowSecond.getVisibility());
        assertTrue(ReflectionHelpers.<Boolean>getField(clock, "glint"));
    }

    @Test
    public void aStoredGradientIsDrawnDiagonallyBehindTheClock() throws Exception {
        int[] colors = {Color.GREEN, Color.YELLOW};
        ClockSettings.cache.write("screen_bg_color_bean",
                new Gson().toJson(new MultiColorBean(true, colors, MultiColorItemType.GRADIENT_COLOR)));

        GradientDrawable background = (GradientDrawable) mainView(dream()).getBackground();

        assertEquals(GradientDrawable.Orientation.TL_BR, background.getOrientation());
        assertArrayEquals(colors, background.getColors());
    }

    @Test
    public void aStoredPictureBecomesTheScreenBackground() throws Exception {
        ClockSettings.cache.write("screen_bg_color_bean", new Gson().toJson(new MultiColorBean(true, new int[0],
                MultiColorItemType.PICTURE, "file:///android_asset/pictures/picture_1.png")));

        View main = mainView(dream());

        // Glide decodes on its own threads and delivers on the main looper
        for (int i = 0; i < 200 && !(main.getBackground() instanceof BitmapDrawable); i++) {
            // Polls at most 200 rounds of 50 ms, about ten seconds, idling the looper each round
            // so a finished load gets applied.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // If the load never finishes in that time, this assertion fails rather than the loop
        // hanging.
        assertTrue(main.getBackground() instanceof BitmapDrawable);
    }
}
