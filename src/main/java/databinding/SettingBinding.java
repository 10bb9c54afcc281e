/*
 * Holds the settings screen's views as public final fields, filled once by one constructor that
 * takes every view as an argument. The setting listeners reach rows, switches, spinners and labels
 * through these fields to change visibility, text or typeface. No view is looked up here, so
 * whoever builds this must pass views already found in the inflated layout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * View binding of layout activity_setting (0x7f0c0026), built by SettingActivity.onCreate (as its
 * SettingBinding) from the views it looks up, in the order of the constructor arguments.
 */
public class SettingBinding {
    public final LinearLayout rootView;
    /**
     * StateObserver shows bannerUpgradePro, dividerPro and both pro badges together for a user who
     * is not pro and hides them for a pro user. These four therefore always share one visibility.
     */
    public final LinearLayout bannerUpgradePro;
    public final View dividerPro;
    public final FrameLayout contentContainer;
    /**
     * BgColorClickListener hands this preview to the colour dialog together with the key
     * "clock_bg_color".
     */
    public final ImageFilterView clockBgColorView;
    // The clock text colour preview (view ivClockTextColor)
    public final ImageFilterView textColorView;
    public final ImageView ivProBadge1;
    public final ImageView ivProBadge2;
    /**
     * ScreenColorClickListener hands this preview to the colour dialog together with the key
     * "screen_bg_color".
     */
    public final ImageFilterView screenBgColorView;
    public final TextView labelProStatus;
    public final LinearLayout llAppSleepSounds;
    public final LinearLayout llAppPictureWidget;
    /**
     * Visible only for a pro user, the opposite of the upgrade banner group.
     */
    public final LinearLayout llProUser;
    public final RelativeLayout clockBgColorLayout;
    public final RelativeLayout rlClockColor;
    public final RelativeLayout rlCountDown;
    public final RelativeLayout rlFont;
    public final RelativeLayout screenBgColorLayout;
    public final RelativeLayout rlScreenSaver;
    public final RelativeLayout rlSound;
    public final AppCompatSpinner spAnimation;
    public final AppCompatSpinner spClockHour;
    public final AppCompatSpinner spThreedEffect;
    /**
     * The listeners that write these switch flags differ in polarity. Burn-in protection and force
     * landscape store "1" when checked, while show seconds and glint store "0" when checked. A
     * checked switch therefore does not always mean "1".
     */
    public final SwitchCompat swBurnInProtection;
    public final SwitchCompat swClockForceLand;
    public final SwitchCompat swClockIsGlint;
    public final SwitchCompat swClockShowSecond;
    public final Toolbar toolbar;
    /**
     * CountDownListener sets this label after it stores the picked seconds.
     */
    public final TextView tvCountDownDuration;
    /**
     * FontLabelCallback draws this label in the chosen font's typeface rather than writing the
     * font's name into it.
     */
    public final TextView tvFont;
    public final TextView tvRate;
    /**
     * SoundLabelCallback sets this label to the name string of the chosen sound, looked up by the
     * sound's list position.
     */
    public final TextView tvSound;
    public final TextView tvUpgradeHint;
    public final TextView tvVersion;

    /**
     * Each argument goes into the field of the same name, except ivClockTextColor, which fills
     * textColorView. No argument is checked, so a null view fails only when a caller uses that
     * field.
     */
    public SettingBinding(LinearLayout rootView, LinearLayout bannerUpgradePro, View dividerPro,
            FrameLayout contentContainer, ImageFilterView clockBgColorView, ImageFilterView ivClockTextColor,
            ImageView ivProBadge1, ImageView ivProBadge2, ImageFilterView screenBgColorView, TextView labelProStatus,
            LinearLayout llAppSleepSounds, LinearLayout llAppPictureWidget, LinearLayout llProUser,
            RelativeLayout clockBgColorLayout, RelativeLayout rlClockColor, RelativeLayout rlCountDown,
            RelativeLayout rlFont, RelativeLayout screenBgColorLayout, RelativeLayout rlScreenSaver,
            RelativeLayout rlSound, AppCompatSpinner spAnimation, AppCompatSpinner spClockHour,
            AppCompatSpinner spThreedEffect, SwitchCompat swBurnInProtection, SwitchCompat swClockForceLand,
            SwitchCompat swClockIsGlint, SwitchCompat swClockShowSecond, Toolbar toolbar, TextView tvCountDownDuration,
            TextView tvFont, TextView tvRate, TextView tvSound, TextView tvUpgradeHint, TextView tvVersion) {
        this.rootView = rootView;
        this.bannerUpgradePro = bannerUpgradePro;
        this.dividerPro = dividerPro;
        this.contentContainer = contentContainer;
        this.clockBgColorView = clockBgColorView;
        this.textColorView = ivClockTextColor;
        this.ivProBadge1 = ivProBadge1;
        this.ivProBadge2 = ivProBadge2;
        this.screenBgColorView = screenBgColorView;
        this.labelProStatus = labelProStatus;
        this.llAppSleepSounds = llAppSleepSounds;
        this.llAppPictureWidget = llAppPictureWidget;
        this.llProUser = llProUser;
        this.clockBgColorLayout = clockBgColorLayout;
        this.rlClockColor = rlClockColor;
        this.rlCountDown = rlCountDown;
        this.rlFont = rlFont;
        this.screenBgColorLayout = screenBgColorLayout;
        this.rlScreenSaver = rlScreenSaver;
        this.rlSound = rlSound;
        this.spAnimation = spAnimation;
        this.spClockHour = spClockHour;
        this.spThreedEffect = spThreedEffect;
        this.swBurnInProtection = swBurnInProtection;
        this.swClockForceLand = swClockForceLand;
        this.swClockIsGlint = swClockIsGlint;
        this.swClockShowSecond = swClockShowSecond;
        this.toolbar = toolbar;
        this.tvCountDownDuration = tvCountDownDuration;
        this.tvFont = tvFont;
        this.tvRate = tvRate;
        this.tvSound = tvSound;
        this.tvUpgradeHint = tvUpgradeHint;
        this.tvVersion = tvVersion;
    }
}
