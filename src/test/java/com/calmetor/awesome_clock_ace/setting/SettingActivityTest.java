/*
 * Drives the settings activity through Robolectric and checks both directions of its link to
 * ClockSettings: stored values shown on open, and each spinner or switch writing its key. Clicks
 * on rows are checked through the intent the activity starts next, read from its shadow. Before
 * each test the setting keys are blanked so defaults apply. After each test the shared
 * PurchaseManager is reset to unpaid, since both the file cache and that instance outlive a single
 * test.
 */
package com.calmetor.awesome_clock_ace.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;

import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import com.calmetor.awesome_clock_ace.view.FlipClockView;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.RewardedAdManager;
import app.clock.support.ClockSettings;
import app.clock.support.MiscUtils;
import databinding.SettingBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * These are the keys the tests change; clearSettings blanks each one.
     */
    private static final String[] KEYS = {"clock_hour_type", "animation_type", "thrree_d_effect_type",
            "clock_is_show_second", "clock_is_force_land", "burn_in_protection", "clock_is_glint"};

    @Before
    public void clearSettings() {
        // The file cache outlives one test: start each from the defaults (an empty value reads as unset).
        for (String key : KEYS) {
            ClockSettings.cache.write(key, "");
        }
    }

    /**
     * The purchase state lives on a process-wide instance, so a test that makes the user pro would
     * otherwise leave the next test's banner and pro row swapped.
     */
    @After
    public void backToUnpaid() {
        PurchaseManager.Companion.getInstance(RuntimeEnvironment.getApplication()).purchasedState.setValue(false);
    }

    private static SettingActivity open() {
        // setup runs the activity through create, start and resume, so bindings and listeners are
        // in place when a test begins.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void select(Spinner spinner, int position) {
        // The spinner reports the choice through a posted callback, so the main looper is idled
        // for a second before anything reads the stored value.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Intent clickAndGetIntent(SettingActivity activity, View view) {
        // performClick returns true only when a click listener ran, so a row without a handler
        // fails here instead of giving a null intent later.
        assertTrue(view.performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenSettingsButtonOpensSettingsAndTheClockShowsTheChangeOnReturn() {
        ShadowChoreographer.setPaused(true); // the first-run hint animates 100000 times
        // This is a full round trip: open settings from the main screen, change a setting there,
        // and come back.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        main.findViewById(R.id.loadingBar3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // The main activity is paused and stopped, not destroyed, so returning goes through
        // restart, start and resume on the same instance.
        mainController.pause().stop();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class, intent).setup();
        // Unchecking show-seconds stores the inverted flag, so the clock should hide its seconds
        // after the return.
        settings.get().mBinding.swClockShowSecond.performClick();
        settings.pause().stop().destroy();
        mainController.restart().start().resume();
        FlipClockView clock = main.findViewById(R.id.flip_clock_view);
        // This is read after the resume steps have had their chance to apply the changed setting.
        assertEquals(View.GONE, clock.mCharHighSecond.getVisibility());
    }

    @Test
    public void openingShowsStoredValuesAndRecordsTheVisit() {
        // Stored values and the controls they should select: hour type 11 is spinner position 1,
        // animation type 2 is position 1 and 3D effect 3 is position 2. The three flags stored as
        // "1" show as an unchecked seconds switch and checked landscape and burn-in switches.
        ClockSettings.setClockHourType(11);
        ClockSettings.setAnimationType(2);
        ClockSettings.setThreeDEffectType(3);
        ClockSettings.cache.write("clock_is_show_second", "1");
        ClockSettings.cache.write("clock_is_force_land", "1");
        ClockSettings.cache.write("burn_in_protection", "1");
        // The countdown duration sits in a separate shared-preferences file; 90 is shown as
        // 00:01:30, one minute thirty.
        RuntimeEnvironment.getApplication().getSharedPreferences("TrineaAndroidCommon", 0).edit()
                .putInt("sp_key_count_down_duration", 90).commit();
        SettingActivity activity = open();
        SettingBinding b = activity.mBinding;
        assertEquals(1, b.spClockHour.getSelectedItemPosition());
        assertEquals(1, b.spAnimation.getSelectedItemPosition());
        assertEquals(2, b.spThreedEffect.getSelectedItemPosition());
        assertFalse(b.swClockShowSecond.isChecked());
        assertTrue(b.swClockForceLand.isChecked());
        assertTrue(b.swBurnInProtection.isChecked());
        assertEquals("00:01:30", b.tvCountDownDuration.getText().toString());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(activity.getColor(R.color.setting_bar_color), activity.getWindow().getStatusBarColor());
        // Opening the page records the visit as a flag in that same preferences file.
        assertTrue(activity.getSharedPreferences("TrineaAndroidCommon", 0).getBoolean("sp_has_show_setting_page", false));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_user_terms).getVisibility());
        // The version line is the format string filled with this build's version name, 1.0.
        assertEquals(activity.getString(R.string.setting_version_format, "1.0"), b.tvVersion.getText().toString());
    }

    @Test
    public void homeFinishesAndClearsTheEarnedReward() {
        SettingActivity activity = open();
        // The flag is set before Up is pressed, so the test shows that leaving the page clears it.
        RewardedAdManager.instance.rewardEarned = true;
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertFalse(RewardedAdManager.instance.rewardEarned);
    }

    @Test
    public void hourSpinnerStoresHourType() {
        SettingActivity activity = open();
        // Choosing position 1 stores hour type 11, the reverse of the mapping checked on open.
        select(activity.mBinding.spClockHour, 1);
        assertEquals(11, ClockSettings.getClockHourType());
    }

    @Test
    public void animationSpinnerStoresAnimationType() {
        SettingActivity activity = open();
        select(activity.mBinding.spAnimation, 1);
        assertEquals("1", ClockSettings.cache.read("animation_type"));
    }

    @Test
    public void threeDEffectSpinnerStoresUnderItsRealKey() {
        SettingActivity activity = open();
        // Position 0 is stored as "0" under the key thrree_d_effect_type, the same key the dream
        // test writes.
        select(activity.mBinding.spThreedEffect, 0);
        assertEquals("0", ClockSettings.cache.read("thrree_d_effect_type"));
    }

    @Test
    public void showSecondsSwitchStoresTheInvertedFlagTheClockReads() {
        SettingActivity activity = open();
        assertTrue(activity.mBinding.swClockShowSecond.isChecked());
        activity.mBinding.swClockShowSecond.performClick();
        assertEquals("1", ClockSettings.cache.read("clock_is_show_second"));
        assertFalse(ClockSettings.isClockShowSecond());
    }

    @Test
    public void forceLandscapeSwitchStoresOne() {
        SettingActivity activity = open();
        activity.mBinding.swClockForceLand.performClick();
        assertEquals("1", ClockSettings.cache.read("clock_is_force_land"));
    }

    @Test
    public void burnInProtectionSwitchStoresOne() {
        SettingActivity activity = open();
        activity.mBinding.swBurnInProtection.performClick();
        assertEquals("1", ClockSettings.cache.read("burn_in_protection"));
    }

    @Test
    public void glintSwitchShowsAndStoresTheFlagTheClockReads() {
        SettingActivity activity = open();
        // nothing stored: the clock glints, and the switch says so
        assertTrue(activity.mBinding.swClockIsGlint.isChecked());
        activity.mBinding.swClockIsGlint.performClick();
        assertEquals("1", ClockSettings.cache.read("clock_is_glint"));
        // A fresh activity reads the stored "1" and shows the switch off.
        assertFalse(open().mBinding.swClockIsGlint.isChecked());
    }

    @Test
    public void screenSaverRowOpensDreamSettings() {
        SettingActivity activity = open();
        Intent intent = clickAndGetIntent(activity, activity.mBinding.rlScreenSaver);
        assertEquals("android.settings.DREAM_SETTINGS", intent.getAction());
    }

    @Test
    public void screenSaverRowShowsToastWhenTheSystemHasNoSuchScreen() {
        SettingActivity activity = open();
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.mBinding.rlScreenSaver.performClick();
        assertEquals(activity.getString(R.string.fql_setting_not_support), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeBannerAndProUserRowOpenProActivity() {
        SettingActivity activity = open();
        assertEquals(ProActivity.class.getName(),
                clickAndGetIntent(activity, activity.mBinding.bannerUpgradePro).getComponent().getClassName());
        assertEquals(ProActivity.class.getName(),
                clickAndGetIntent(activity, activity.mBinding.llProUser).getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreAppAtThisApp() {
        SettingActivity activity = open();
        Intent intent = clickAndGetIntent(activity, activity.mBinding.tvRate);
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), intent.getData());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void rateFallsBackToTheWebListingWithoutTheStoreApp() {
        SettingActivity activity = open();
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent intent = clickAndGetIntent(activity, activity.mBinding.tvRate);
        assertEquals(Uri.parse(web), intent.getData());
        assertNull(intent.getPackage());
    }

    @Test
    public void recommendedAppsOpenTheirStorePages() {
        SettingActivity activity = open();
        assertEquals(Uri.parse("market://details?id=sleep.relax.whitenoise.sleepingsounds"),
                clickAndGetIntent(activity, activity.mBinding.llAppSleepSounds).getData());
        assertEquals(Uri.parse("market://details?id=com.photo.widget.zwh.picturewidget.app"),
                clickAndGetIntent(activity, activity.mBinding.llAppPictureWidget).getData());
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        SettingActivity activity = open();
        Intent intent = clickAndGetIntent(activity, activity.findViewById(R.id.tv_privacy_policy));
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://clockapp.example/flipy"), intent.getData());
    }

    @Test
    @Config(qualifiers = "w900dp-h500dp")
    public void wideWindowNarrowsTheContent() {
        SettingActivity activity = open();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertTrue(width > MiscUtils.dpToPxFloat(800f));
        assertEquals((int) (width * 0.6f), activity.mBinding.contentContainer.getLayoutParams().width);
    }

    @Test
    public void purchaseStateSwapsUpgradeBannerAndProRowAndNullCountsAsFree() {
        SettingActivity activity = open();
        SettingBinding b = activity.mBinding;
        PurchaseManager.Companion.getInstance(activity).purchasedState.setValue(true);
        assertEquals(View.GONE, b.bannerUpgradePro.getVisibility());
        assertEquals(View.VISIBLE, b.llProUser.getVisibility());
        PurchaseManager.Companion.getInstance(activity).purchasedState.setValue(null);
        assertEquals(View.VISIBLE, b.bannerUpgradePro.getVisibility());
        assertEquals(View.GONE, b.llProUser.getVisibility());
    }
}
