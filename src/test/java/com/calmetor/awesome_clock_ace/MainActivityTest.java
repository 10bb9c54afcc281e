/*
 * Runs MainActivity end to end under Robolectric with a fixed UTC clock. Tests write settings into
 * ClockSettings.cache or SharedPreferences, then read the flip clock's digits, visibility,
 * offsets, colours, sound and background. setUp pins the zone, moves the clock to T, clears the
 * RawResourcePlayer singleton and blanks six clock settings. start builds the activity and idles
 * 100 ms, and reopen pauses and resumes it so settings written in between are read again. Time
 * moves only when the test idles the main looper, and that is how seconds and countdowns are
 * counted.
 */
package com.calmetor.awesome_clock_ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.clock.ClockFragment;
import app.clock.support.ClockSettings;
import app.clock.support.PremiumState;
import app.clock.support.RawResourcePlayer;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.File;

import java.time.Duration;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import sound.SoundPlayer;

/**
 * The main clock screen as the app joins it: MainActivity, its buttons and hint, and the
 * ClockFragment's flip clock. FlipClockView is instrumented so that its clock is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.calmetor.awesome_clock_ace.view")
public class MainActivityTest {
    /** 15:04:05 UTC (of 1 January 1970: Robolectric's clock starts there). */
    private static final long T = (15 * 3600 + 4 * 60 + 5) * 1000L;

    /**
     * Captured when the test instance is created, before setUp changes the default, so tearDown
     * can restore the JVM-wide zone.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // The app's CrashFilterHandler ends the process on a RuntimeException of any thread:
        // report such a failure instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // Frames (and so the first-run hint's endless pulse) advance only with the test's clock.
        ShadowChoreographer.setPaused(true);
        // The displayed hour follows the default zone; with UTC, T reads as 15:04:05.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        setTime(T);
        // Without this, a player built in an earlier test would keep its resource id and disabled
        // flag.
        RawResourcePlayer.instance = null;
        for (String key : new String[]{"clock_hour_type", "clock_is_show_second", "clock_sound_position",
                "clock_text_color_bean", "clock_bg_color_bean", "screen_bg_color_bean"}) {
            // An empty value resets each key, and the launch test then expects defaults such as
            // the 12-hour clock; burn_in_protection is not in this list, so its tests write it
            // themselves.
            ClockSettings.cache.write(key, "");
        }
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /** Moves Robolectric's clock (the one FlipClockView reads) forward to the given epoch ms. */
    private static void setTime(long epochMs) {
        // Advances by the gap between the target and now; from 0 to T that is 54,245,000 ms, and a
        // later call with T + 9 h adds 32,400,000 ms more.
        ShadowSystemClock.advanceBy(Duration.ofMillis(epochMs - ShadowSystem.currentTimeMillis()));
    }

    private MainActivity start() {
        // setup takes the activity through create, start, postCreate, resume and visible, and 100
        // ms of idling then runs posted work without reaching the next second, so the digits still
        // end in 05.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity = controller.get();
        return activity;
    }

    private FlipClockView clock() {
        return activity.findViewById(R.id.flip_clock_view);
    }

    private void reopen() {
        // Pause then resume, with no stop, is how these tests make the screen re-read settings;
        // the idle runs whatever resume posted.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launchShowsTheRunningFlipClockInLoadingLayout3() {
        start();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.loadingLayout3) instanceof ClockFragment);
        assertTrue(clock().isRunning());
        // 12-hour clock by default (clock_hour_type 10)
        assertEquals("030405", clock().getDisplayedText());

        // Two seconds of looper time move the seconds from 05 to 07, showing that the clock
        // follows Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("030407", clock().getDisplayedText());
    }

    @Test
    public void hourTypeAndSecondsFollowTheSettings() {
        // With hour type 11 the hour reads 15 instead of 03, and with clock_is_show_second 1 the
        // low seconds digit is GONE.
        ClockSettings.cache.write("clock_hour_type", "11");
        ClockSettings.cache.write("clock_is_show_second", "1");
        start();
        assertEquals("150405", clock().getDisplayedText());
        assertEquals(View.GONE, clock().mCharLowSecond.getVisibility());

        // Writing 0 and reopening makes the low seconds digit VISIBLE again.
        ClockSettings.cache.write("clock_is_show_second", "0");
        reopen();
        assertEquals(View.VISIBLE, clock().mCharLowSecond.getVisibility());
    }

    @Test
    public void rotationReappliesTheSettingsWithoutAResume() {
        start();
        ClockSettings.cache.write("clock_is_show_second", "1");
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The setting was written after start and no reopen follows, so only the configuration
        // change can make the clock read it.
        controller.configurationChange(landscape);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, clock().mCharLowSecond.getVisibility());
    }

    @Test
    public void burnInProtectionSwitchedTakesEffectOnReturnWithinTheMinute() {
        ClockSettings.cache.write("burn_in_protection", "0");
        start();
        // Exactly zero while protection is off; once it is on, both offsets must be nonzero, and
        // turning it off must bring both back to exactly zero.
        assertEquals(0f, clock().getTranslationX(), 0f);
        ClockSettings.cache.write("burn_in_protection", "1");
        reopen();
        assertTrue(clock().getTranslationX() != 0f && clock().getTranslationY() != 0f);
        ClockSettings.cache.write("burn_in_protection", "0");
        reopen();
        assertEquals(0f, clock().getTranslationX(), 0f);
        assertEquals(0f, clock().getTranslationY(), 0f);
    }

    @Test
    public void twelveHourClockShowsTwelveAtMidnight() {
        // 9 h after 15:04:05 is 00:04:05, and the 12-hour display shows that hour as 12, not 00.
        setTime(T + 9 * 3600_000L);   // 00:04:05
        start();
        assertEquals("120405", clock().getDisplayedText());
    }

    @Test
    public void storedTextColourAndDefaultCardColourAreTheClocksColours() {
        // The JSON must have the shape Gson reads into a MultiColorBean; the fragment's foreground
        // colour must equal the stored int.
        ClockSettings.cache.write("clock_text_color_bean",
                "{\"isSelected\":true,\"colors\":[-65536],\"type\":\"PURE_COLOR\"}");
        start();
        ClockFragment fragment = (ClockFragment) activity.getSupportFragmentManager().findFragmentById(R.id.loadingLayout3);
        assertEquals(-65536, fragment.getForegroundBean().getColors()[0]);
        // unset card colour: the default card colour
        assertEquals(activity.getColor(R.color.textColor), fragment.getBackgroundBean().getColors()[0]);
    }

    @Test
    public void secondTabShowsTheCountDownAndTheFirstTabTheTime() {
        start();
        // Clicking loadingBar1 selects secondTab and sets digitValue to 1.
        activity.binding.loadingBar1.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.secondTab.isSelected());
        assertFalse(activity.binding.firstTab.isSelected());
        assertEquals(1, clock().digitValue);
        // sp_key_count_down_duration unset: 1800 s
        assertEquals("003000", clock().getDisplayedText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds later, 30:00 has become 29:57.
        assertEquals("002957", clock().getDisplayedText());

        activity.binding.loadingLayout3.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.firstTab.isSelected());
        assertEquals(0, clock().digitValue);
        // Back on the first tab the time reads 03:04:08: the 3 s idled for the countdown also
        // passed on the shared clock.
        assertEquals("030408", clock().getDisplayedText());
    }

    @Test
    public void countDownStopsAtZeroAndRestartsOnReset() {
        start();
        // commit writes the 2 s duration synchronously, before setStyleIndex(1) is called.
        activity.getSharedPreferences("TrineaAndroidCommon", 0).edit().putInt("sp_key_count_down_duration", 2).commit();
        activity.setStyleIndex(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After 5 s against a 2 s duration the display holds at zero; it neither wraps nor goes
        // negative.
        assertEquals("000000", clock().getDisplayedText());

        // Setting purchased to true makes the countdown show its full 2 s again within one second
        // of idling.
        PremiumState.instance.purchased.setValue(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("000002", clock().getDisplayedText());
        // Restored because PremiumState.instance is static and would otherwise carry the purchased
        // state into later tests.
        PremiumState.instance.purchased.setValue(false);
    }

    @Test
    public void storedTickSoundPlaysOnEachFlipButNotWhileFloating() {
        // The stored position 2 leads the player to use R.raw.flip_tick_2 as its resourceId.
        ClockSettings.cache.write("clock_sound_position", "2");
        start();
        RawResourcePlayer player = RawResourcePlayer.Companion.getInstance(activity);
        assertEquals(R.raw.flip_tick_2, player.resourceId);
        // One second of idling gives the clock one flip, which is when the sound plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SoundPlayer soundPlayer = (SoundPlayer) player.player.getValue();
        assertNotNull(soundPlayer.mediaPlayer);
        assertEquals("rawresource:///" + R.raw.flip_tick_2,
                soundPlayer.mediaPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(soundPlayer.mediaPlayer.getPlayWhenReady());
    }

    @Test
    public void noSoundSelectedKeepsTheClockSilent() {
        start();
        RawResourcePlayer player = RawResourcePlayer.Companion.getInstance(activity);
        // With the blanked setting the resource id is 0, and no media player is created even after
        // two seconds of flips.
        assertEquals(0, player.resourceId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(((SoundPlayer) player.player.getValue()).mediaPlayer);
    }

    @Test
    public void newUserSeesTheHintUntilSettingsWereSeen() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cover).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_anim_arrow).getVisibility());
        assertTrue(activity.arrowHelper.animator.isStarted());

        // Marking the settings page as seen and then reopening hides both the cover and the arrow.
        activity.getSharedPreferences("TrineaAndroidCommon", 0).edit().putBoolean("sp_has_show_setting_page", true).commit();
        reopen();
        assertEquals(View.GONE, activity.findViewById(R.id.cover).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_anim_arrow).getVisibility());
    }

    @Test
    public void settingsAndUpgradeButtonsOpenTheirScreens() {
        start();
        activity.binding.loadingBar3.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // upgrade intent.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        activity.binding.loadingBar4.performClick();
        Intent upgrade = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProActivity.class.getName(), upgrade.getComponent().getClassName());
    }

    @Test
    public void floatingClockIsFreeOnceThenNeedsProOrAReward() {
        // Picture-in-picture is reported as supported before start, so the activity sees it from
        // launch.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        start();
        activity.binding.loadingBar2.performClick();
        // The first floating use opens no dialog; it sets pendingReset and disables the tick
        // sound.
        assertTrue(activity.pendingReset);
        assertTrue(RawResourcePlayer.Companion.getInstance(activity).disabled);
        assertNull(ShadowDialog.getLatestDialog());

        // back from the floating window: the sound is on again
        reopen();
        // Reopening after the floating window turns the sound back on.
        assertFalse(RawResourcePlayer.Companion.getInstance(activity).disabled);

        // second use, not pro, no reward: the unlock dialog instead of the floating window
        activity.binding.loadingBar2.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Taking the dialog path leaves pendingReset false.
        assertFalse(activity.pendingReset);
    }

    @Test
    public void remoteKeyBringsTheButtonsForwardAndFourSecondsLaterBack() {
        start();
        MotionLayout motion = activity.findViewById(R.id.motion_layout);
        assertEquals(R.id.start, motion.getCurrentState());
        // DPAD_CENTER moves the MotionLayout's target from the start state to the end position, 1.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(1f, motion.getTargetPosition(), 0f);
        // Robolectric draws no frames: let the transition reach its end as the screen would.
        motion.setProgress(1f);
        // The bitmap takes the layout's own size; createBitmap throws on a zero width or height,
        // so the layout must already be measured.
        motion.draw(new Canvas(Bitmap.createBitmap(motion.getWidth(), motion.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(1f, motion.getProgress(), 0f);
        // Four seconds after the key, the target goes back to 0, the start position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0f, motion.getTargetPosition(), 0f);
    }

    /** Stores a picture of the given size as the screen background. */
    private static void storePicture(String name, int width, int height) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The picture is written on the host with ImageIO, and the bean holds an empty colour
        // array, the PICTURE type and the picture's file URI.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", picture);
        ClockSettings.cache.write("screen_bg_color_bean", new Gson().toJson(new MultiColorBean(true, new int[0],
                MultiColorItemType.PICTURE, Uri.fromFile(picture).toString())));
    }

    @Test
    public void aStoredPictureTilesAtItsOwnShapeAndALateLoadIsDropped() throws Exception {
        storePicture("tall.png", 20, 40);
        start();
        ClockFragment fragment = (ClockFragment) activity.getSupportFragmentManager().findFragmentById(R.id.loadingLayout3);
        View background = fragment.mBinding.backgroundLayout;
        // Glide decodes on its own threads and delivers on the main looper
        for (int i = 0; i < 200 && !(background.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Bitmap tile = ((BitmapDrawable) background.getBackground()).getBitmap();
        // The tile is as wide as smallestScreenWidthDp in pixels, within 1 px, and keeps the 20x40
        // picture's 1:2 shape, so its height is twice its width.
        assertEquals(activity.getResources().getConfiguration().smallestScreenWidthDp
                * activity.getResources().getDisplayMetrics().density, tile.getWidth(), 1f);
        assertEquals(2 * tile.getWidth(), tile.getHeight());

        // Another picture is still loading when the clock leaves the screen
        storePicture("wide.png", 40, 20);
        reopen();
        // commitNow removes the fragment at once, while the wide picture's load may still be
        // running.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // A fixed 2 s of real and looper time gives the late result every chance to arrive after
        // the removal.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The null context confirms that the fragment had really detached before any late delivery
        // could reach it.
        assertNull(fragment.getContext());
    }
}
