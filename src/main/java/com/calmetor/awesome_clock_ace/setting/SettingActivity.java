package com.calmetor.awesome_clock_ace.setting;

import com.calmetor.awesome_clock_ace.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import com.calmetor.awesome_clock_ace.utils.VersionNameCache;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import ads.RewardedAdLoadCallback;
import ads.RewardedAdManager;
import ads.SettingClickListener;

import base.ActivityRef;

import config.SelectionOptions;

import databinding.SettingBinding;

import app.dialog.ColorPickerDialog;
import app.dialog.DialogOrLinkClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import setting.listener.ActionClickListener;
import setting.listener.BgColorClickListener;
import setting.listener.BurnInProtectionListener;
import setting.listener.ScreenColorClickListener;
import setting.listener.StateObserver;
import setting.listener.ToggleSettingListener;

import kotlin.Lazy;

import app.clock.support.ClockSettings;
import app.clock.support.FileCache;
import app.clock.support.MiscUtils;
import support.ScreenInfo;
import app.clock.support.SharedPrefsHelper;

import app.ui.FeatureClickListener;
import app.ui.ProBillingClickListener;
import app.ui.ProCloseClickListener;
import app.ui.ProLinkClickListener;
import app.ui.ProPurchaseClickListener;
import app.ui.ProUserLinkClickListener;
import app.ui.SettingsClickListener;
import app.ui.TabSelectClickListener;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Settings screen for the clock. mBinding exists only once onCreate has built it. initViews,
 * initListeners and adjustContentWidth all dereference it, so none of them may run earlier.
 */
public final class SettingActivity extends ActivityRef {
    public static final int DEFAULT_CODE = 0;
    public SettingBinding mBinding;
    public final Lazy textColorBeanLazy;
    public final Lazy clockBgColorBeanLazy;
    public final Lazy screenBgColorBeanLazy;
    /**
     * Each holder below is built from an initializer whose invoke() computes its value. The getters
     * further down read that value through getValue() and cast it.
     */
    public final Lazy purchasedStateLazy;

    public SettingActivity() {
        // Saved bean first, then the saved plain color (-100 means none), then the default color
        final class TextColorInitializer extends Lambda implements Function0 {
            /**
             * Never returns null. Every branch ends with a one-color CUSTOM_COLOR bean, so callers
             * can index getColors()[0] on the fallback.
             */
            @Override
            public final Object invoke() {
                MultiColorBean bean = ClockSettings.getClockTextColorBean();
                if (bean == null) {
                    int color = ClockSettings.getClockTextColor();
                    if (color != -100) {
                        bean = new MultiColorBean(false, new int[]{color}, MultiColorItemType.CUSTOM_COLOR, null, 8, null);
                    } else {
                        bean = new MultiColorBean(false, new int[]{ContextCompat.getColor(SettingActivity.this, R.color.defaultTextColorStart)},
                                MultiColorItemType.CUSTOM_COLOR, null, 8, null);
                    }
                }
                return bean;
            }

            public TextColorInitializer() {
                super(0);
            }
        }
        TextColorInitializer textColorInitializer = new TextColorInitializer();
        textColorBeanLazy = LazyKt.lazy(textColorInitializer);
        // Same fallback order as the text color: the saved bean, then the saved plain color unless
        // it is -100, then the default color resource. onColorReset restores this same resource
        // for "clock_bg_color".
        final class ClockBgColorInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MultiColorBean bean = ClockSettings.getClockBgColorBean();
                if (bean == null) {
                    int color = ClockSettings.getClockBgColor();
                    if (color != -100) {
                        bean = new MultiColorBean(false, new int[]{color}, MultiColorItemType.CUSTOM_COLOR, null, 8, null);
                    } else {
                        bean = new MultiColorBean(false, new int[]{ContextCompat.getColor(SettingActivity.this, R.color.defaultClockBgStart)},
                                MultiColorItemType.CUSTOM_COLOR, null, 8, null);
                    }
                }
                return bean;
            }

            public ClockBgColorInitializer() {
                super(0);
            }
        }
        ClockBgColorInitializer clockBgColorInitializer = new ClockBgColorInitializer();
        clockBgColorBeanLazy = LazyKt.lazy(clockBgColorInitializer);
        // Same fallback order again, for the whole-screen background. Its default color resource
        // is also what onColorReset restores for "screen_bg_color".
        final class ScreenBgColorInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MultiColorBean bean = ClockSettings.getScreenBgColorBean();
                if (bean == null) {
                    int color = ClockSettings.getScreenBgColor();
                    if (color != -100) {
                        bean = new MultiColorBean(false, new int[]{color}, MultiColorItemType.CUSTOM_COLOR, null, 8, null);
                    } else {
                        bean = new MultiColorBean(false, new int[]{ContextCompat.getColor(SettingActivity.this, R.color.white)},
                                MultiColorItemType.CUSTOM_COLOR, null, 8, null);
                    }
                }
                return bean;
            }

            public ScreenBgColorInitializer() {
                super(0);
            }
        }
        ScreenBgColorInitializer screenBgColorInitializer = new ScreenBgColorInitializer();
        screenBgColorBeanLazy = LazyKt.lazy(screenBgColorInitializer);
        // Yields the purchase manager's purchasedState holder. onCreate registers an observer on
        // it only after mBinding has been set.
        final class PurchasedStateInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return PurchaseManager.Companion.getInstance(SettingActivity.this).purchasedState;
            }

            public PurchasedStateInitializer() {
                super(0);
            }
        }
        PurchasedStateInitializer purchasedStateInitializer = new PurchasedStateInitializer();
        purchasedStateLazy = LazyKt.lazy(purchasedStateInitializer);
    }

    // The name the app/ui listeners call
    public static void openMarket(SettingActivity settingActivity, String str) {
        openAppInMarket(settingActivity, str);
    }

    /**
     * Opens the store listing for package str, and does nothing when str is null. The store app is
     * tried first. If starting it throws for any reason, the same listing is opened as a web page,
     * which any app handling https can take.
     */
    public static void openAppInMarket(SettingActivity settingActivity, String str) {
        if (str == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str));
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingActivity.startActivity(intent);
        } catch (Exception e) {
            // This second attempt is outside the try, so an exception thrown here reaches the
            // caller.
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingActivity.startActivity(intent2);
        }
    }

    @Override
    public final void initStatusBar() {
        // Both bar fields below take the same color before init() is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        int color = ContextCompat.getColor(this, R.color.setting_bar_color);
        BarParams barParams = immersionBar.getBarParams();
        barParams.statusBarColor = color;
        barParams.navigationBarColor = color;
        immersionBar.init();
    }

    @Override
    public final void onWindowResized() {
        adjustContentWidth();
    }

    /**
     * Selects the first adapter item whose toString() equals str, with animation. When nothing
     * matches, or the adapter is empty, the selection is left as it was. The spinner must already
     * have an adapter, or getCount() fails.
     */
    public static void selectSpinnerItem(AppCompatSpinner appCompatSpinner, String str) {
        Adapter adapter = appCompatSpinner.getAdapter();
        int count = adapter.getCount();
        int i = 0;
        while (true) {
            if (i < count) {
                if (TextUtils.equals(str, adapter.getItem(i).toString())) {
                    appCompatSpinner.setSelection(i, true);
                    break;
                }
                i++;
            } else {
                break;
            }
        }
    }

    /**
     * onCreate calls this after initViews, so the spinners already hold their saved entries when
     * the listeners that write ClockSettings are attached.
     */
    public final void initListeners() {
        // ToggleSettingListener is shared with swClockForceLand; only the int argument differs (0
        // here, 1 there).
        this.mBinding.swClockShowSecond.setOnCheckedChangeListener(new ToggleSettingListener(0));
        this.mBinding.swBurnInProtection.setOnCheckedChangeListener(new BurnInProtectionListener());
        this.mBinding.settingEntryLayout.setOnClickListener(new SettingClickListener(1, this));
        this.mBinding.clockBgColorLayout.setOnClickListener(new BgColorClickListener(this));
        this.mBinding.screenBgColorLayout.setOnClickListener(new ScreenColorClickListener(this));
        this.mBinding.spClockHour.setOnItemSelectedListener(new HourTypeListener());
        this.mBinding.spAnimation.setOnItemSelectedListener(new AnimationTypeListener());
        this.mBinding.spThreedEffect.setOnItemSelectedListener(new ThreeDEffectListener());
        this.mBinding.tvSettingsEntry.setOnClickListener(new SettingsClickListener(this, 1));
        this.mBinding.featureLayout.setOnClickListener(new FeatureClickListener(2, this));
        this.mBinding.tabSelectLayout.setOnClickListener(new TabSelectClickListener(2, this));
        this.mBinding.swClockForceLand.setOnCheckedChangeListener(new ToggleSettingListener(1));
        this.mBinding.swClockIsGlint.setOnCheckedChangeListener(new ToggleSettingListener(2));
        this.mBinding.secondActionLayout.setOnClickListener(new ActionClickListener(this, 1));
        this.mBinding.firstActionLayout.setOnClickListener(new ActionClickListener(this, 0));
        this.mBinding.proLinkLayout.setOnClickListener(new ProLinkClickListener(this, 1));
        this.mBinding.proUserLinkLayout.setOnClickListener(new ProUserLinkClickListener(this, 1));
        this.mBinding.proCloseLayout.setOnClickListener(new ProCloseClickListener(this, 1));
        this.mBinding.proPurchaseLayout.setOnClickListener(new ProPurchaseClickListener(this, 1));
        // findViewById returns null when the id is not in the current content view, so these two
        // are wired only if present. onCreate requires both views, so after a normal onCreate both
        // are found.
        View findViewById = findViewById(R.id.tv_privacy_policy);
        if (findViewById != null) {
            findViewById.setOnClickListener(new ProBillingClickListener(this, 1));
        }
        View findViewById2 = findViewById(R.id.tv_user_terms);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new DialogOrLinkClickListener(1, this));
        }
    }

    /**
     * Opens a color picker seeded with multiColorBean; str goes to the dialog unchanged. str2 must
     * be "clock_text_color", "clock_bg_color" or "screen_bg_color". ColorPickCallback uses it to
     * pick the reward type and the cache entry, updates imageFilterView and dismisses the dialog
     * itself.
     */
    public final void showColorDialog(String str, MultiColorBean multiColorBean, ImageFilterView imageFilterView, String str2) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, str, multiColorBean);
        colorPickerDialog.listener = new ColorPickCallback(colorPickerDialog, this, imageFilterView, str2);
        colorPickerDialog.setCanceledOnTouchOutside(true);
        colorPickerDialog.show();
    }

    /**
     * Never null; see the initializers in the constructor.
     */
    public final MultiColorBean getClockBgColorBean() {
        return (MultiColorBean) this.clockBgColorBeanLazy.getValue();
    }

    public final MultiColorBean getTextColorBean() {
        return (MultiColorBean) this.textColorBeanLazy.getValue();
    }

    public final MultiColorBean getScreenBgColorBean() {
        return (MultiColorBean) this.screenBgColorBeanLazy.getValue();
    }

    /**
     * Fills every control from the saved settings and needs mBinding to be set. Each color preview
     * shows a gradient, a picture, or the first solid color.
     */
    public final void initViews() {
        // All three spinners share one dropdown offset dimension.
        this.mBinding.spClockHour.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.spinner_dropdown_offset));
        this.mBinding.spAnimation.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.spinner_dropdown_offset));
        this.mBinding.spThreedEffect.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.spinner_dropdown_offset));
        // The text color and clock background previews draw gradients vertically. The screen
        // background preview below uses a diagonal gradient.
        if (getTextColorBean().getType() == MultiColorItemType.GRADIENT_COLOR) {
            AppUtils.applyVerticalGradient(this.mBinding.textColorView, getTextColorBean());
        } else if (getTextColorBean().getType() == MultiColorItemType.PICTURE) {
            // A PICTURE bean's picturePath is parsed as a Uri and loaded through Glide into the
            // preview view.
            Glide.with(this).load(Uri.parse(getTextColorBean().getPicturePath())).into(this.mBinding.textColorView);
        } else {
            // Any other type shows only its first color, so such a bean must hold at least one
            // color.
            this.mBinding.textColorView.setBackgroundColor(getTextColorBean().getColors()[0]);
        }
        if (getClockBgColorBean().getType() == MultiColorItemType.GRADIENT_COLOR) {
            AppUtils.applyVerticalGradient(this.mBinding.clockBgColorView, getClockBgColorBean());
        } else if (getClockBgColorBean().getType() == MultiColorItemType.PICTURE) {
            Glide.with(this).load(Uri.parse(getClockBgColorBean().getPicturePath())).into(this.mBinding.clockBgColorView);
        } else {
            this.mBinding.clockBgColorView.setBackgroundColor(getClockBgColorBean().getColors()[0]);
        }
        if (getScreenBgColorBean().getType() == MultiColorItemType.GRADIENT_COLOR) {
            AppUtils.applyDiagonalGradient(this.mBinding.screenBgColorView, getScreenBgColorBean());
        } else if (getScreenBgColorBean().getType() == MultiColorItemType.PICTURE) {
            Glide.with(this).load(Uri.parse(getScreenBgColorBean().getPicturePath())).into(this.mBinding.screenBgColorView);
        } else {
            this.mBinding.screenBgColorView.setBackgroundColor(getScreenBgColorBean().getColors()[0]);
        }
        // Stored hour type 10 selects entry 0 and 11 selects entry 1, matching HourTypeListener.
        // Any other stored value falls back to entry 1. The array needs at least two entries.
        int clockHourType = ClockSettings.getClockHourType();
        String[] stringArray = getResources().getStringArray(R.array.clock_hour_types);
        String str = stringArray[1];
        if (clockHourType == 10) {
            this.mBinding.spClockHour.setPrompt(stringArray[0]);
            str = stringArray[0];
        } else if (clockHourType == 11) {
            this.mBinding.spClockHour.setPrompt(stringArray[1]);
            str = stringArray[1];
        } else {
            this.mBinding.spClockHour.setPrompt(stringArray[1]);
        }
        selectSpinnerItem(this.mBinding.spClockHour, str);
        // As with the hour type, the prompt and the selected entry always come from the same array
        // entry. The array needs at least two entries.
        int animationType = ClockSettings.getAnimationType();
        String[] stringArray2 = getResources().getStringArray(R.array.animation_types);
        String str2 = stringArray2[0];
        if (animationType == 1) {
            this.mBinding.spAnimation.setPrompt(stringArray2[1]);
            str2 = stringArray2[1];
        } else {
            this.mBinding.spAnimation.setPrompt(stringArray2[0]);
        }
        selectSpinnerItem(this.mBinding.spAnimation, str2);
        // The array needs at least three entries. Any stored value other than 0 or 2 falls back to
        // entry 1.
        int threeDEffectType = ClockSettings.getThreeDEffectType();
        String[] stringArray3 = getResources().getStringArray(R.array.threed_effect_types);
        String str3 = stringArray3[1];
        if (threeDEffectType == 0) {
            this.mBinding.spThreedEffect.setPrompt(stringArray3[0]);
            str3 = stringArray3[0];
        } else if (threeDEffectType == 2) {
            this.mBinding.spThreedEffect.setPrompt(stringArray3[2]);
            str3 = stringArray3[2];
        } else {
            this.mBinding.spThreedEffect.setPrompt(stringArray3[1]);
        }
        selectSpinnerItem(this.mBinding.spThreedEffect, str3);
        this.mBinding.swClockShowSecond.setChecked(ClockSettings.isClockShowSecond());
        // Both flags are stored as strings. Only exactly "1" turns a switch on; a missing, empty
        // or other value shows it off.
        FileCache cache = ClockSettings.cache;
        String burnInProtection = cache.read("burn_in_protection");
        this.mBinding.swBurnInProtection.setChecked(!TextUtils.isEmpty(burnInProtection) && "1".equals(burnInProtection));
        String forceLand = cache.read("clock_is_force_land");
        this.mBinding.swClockForceLand.setChecked(!TextUtils.isEmpty(forceLand) && "1".equals(forceLand));
        // Glint reads the other way, as the clock does: on when empty or "0".
        String glint = cache.read("clock_is_glint");
        this.mBinding.swClockIsGlint.setChecked(TextUtils.isEmpty(glint) || "0".equals(glint));
        // The stored font and sound positions index straight into fixed arrays. A position outside
        // them throws here, and onCreate fails with it.
        this.mBinding.tvFont.setTypeface(Typeface.createFromAsset(getResources().getAssets(), SelectionOptions.FONT_PATHS[ClockSettings.getClockFontPosition()]));
        this.mBinding.tvSound.setText(getResources().getString(SelectionOptions.SOUND_POSITION_RES_IDS[ClockSettings.getClockSoundPosition()].intValue()));
        // The countdown duration is in seconds, default 1800. Formatting it as a UTC time of day
        // keeps the local offset out: 1800 * 1000 ms shows "00:30:00". Durations of a day or more
        // wrap around; 90000 shows "01:00:00".
        int i = getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE).getInt("sp_key_count_down_duration", 1800);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.mBinding.tvCountDownDuration.setText(simpleDateFormat.format(new Date(((long) i) * 1000)));
        getDelegate().setSupportActionBar(this.mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeButtonEnabled(true);
        }
        // The version name is cached after the first lookup; an empty one shows as ""
        String version = VersionNameCache.versionName;
        versionLookup:
        {
            // Runs only while nothing is cached. A null versionName leaves the cache null, so a
            // later call looks it up again; either way this call shows "".
            if (version == null) {
                try {
                    String versionName = GlobalApp.Companion.getInstance().getPackageManager()
                            .getPackageInfo(GlobalApp.Companion.getInstance().getPackageName(), 0).versionName;
                    VersionNameCache.versionName = versionName;
                    if (versionName == null || versionName.length() <= 0) {
                        version = "";
                        break versionLookup;
                    }
                } catch (Exception e) {
                    // Falls back to whatever is cached
                }
                version = VersionNameCache.versionName;
            }
        }
        // The version is the single format argument of the string resource.
        this.mBinding.tvVersion.setText(getResources().getString(R.string.setting_version_format, new Object[]{version}));
        View findViewById = findViewById(R.id.tv_privacy_policy);
        if (findViewById != null) {
            findViewById.setVisibility(View.VISIBLE);
        }
        View findViewById2 = findViewById(R.id.tv_user_terms);
        if (findViewById2 != null) {
            findViewById2.setVisibility(View.GONE);
        }
        // Runs last so the first display already uses the current window width.
        adjustContentWidth();
    }

    /**
     * Narrows contentContainer on wide windows. The width is compared with 1000, 800 and 600 dp,
     * and the first threshold exceeded sets the share of screen width: 50%, 60%, 80%, otherwise
     * 100%. Example at density 2 with both widths at 1800 px: 1800 is over 1600 (800 dp) but not
     * over 2000, so the width is 0.6 * 1800 = 1080 px.
     */
    public final void adjustContentWidth() {
        Number number;
        if (ScreenInfo.getWidthPx(this) > MiscUtils.dpToPxFloat(1000.0f)) {
            number = Float.valueOf(MiscUtils.screenWidth(this) * 0.5f);
        } else if (ScreenInfo.getWidthPx(this) > MiscUtils.dpToPxFloat(800.0f)) {
            number = Float.valueOf(MiscUtils.screenWidth(this) * 0.6f);
        } else if (ScreenInfo.getWidthPx(this) > MiscUtils.dpToPxFloat(600.0f)) {
            number = Float.valueOf(MiscUtils.screenWidth(this) * 0.8f);
        } else {
            number = Float.valueOf(MiscUtils.screenWidth(this));
        }
        // intValue() drops any fraction of a pixel. requestLayout makes the new width take effect.
        this.mBinding.contentContainer.getLayoutParams().width = number.intValue();
        this.mBinding.contentContainer.requestLayout();
    }

    /**
     * Every finish clears rewardEarned on the shared RewardedAdManager, including the home-item
     * path below.
     */
    @Override
    public final void finish() {
        RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
        rewardedAdManager.rewardEarned = false;
        super.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action bar's home item. It finishes the screen and still passes
        // the item on to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Builds SettingBinding by looking up every required view in the inflated layout, then sets up
     * the screen. i always holds the id being checked, so the first lookup that gives null drops
     * out of the nesting to the exception that names it. Some views are only checked for presence
     * and are not kept in the binding.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int i = R.id.app_logo;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.app_logo)) != null) {
            i = R.id.banner_upgrade_pro;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner_upgrade_pro);
            if (linearLayout != null) {
                i = R.id.cl_header;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_header)) != null) {
                    i = R.id.divider_pro;
                    View innerView = ViewBindings.findChildViewById(inflate, R.id.divider_pro);
                    if (innerView != null) {
                        i = R.id.fl_content;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_content);
                        if (frameLayout != null) {
                            i = R.id.icon_recommend_1;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_recommend_1)) != null) {
                                i = R.id.icon_recommend_2;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.icon_recommend_2)) != null) {
                                    i = R.id.ivClockBgColor;
                                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ivClockBgColor);
                                    if (imageFilterView != null) {
                                        i = R.id.ivClockTextColor;
                                        ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ivClockTextColor);
                                        if (imageFilterView2 != null) {
                                            i = R.id.iv_pro_badge_1;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_pro_badge_1);
                                            if (imageView != null) {
                                                i = R.id.iv_pro_badge_2;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_pro_badge_2);
                                                if (imageView2 != null) {
                                                    i = R.id.ivScreenBgColor;
                                                    ImageFilterView imageFilterView3 = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ivScreenBgColor);
                                                    if (imageFilterView3 != null) {
                                                        i = R.id.label_pro_status;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.label_pro_status);
                                                        if (textView != null) {
                                                            i = R.id.ll_app_sleep_sounds;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_app_sleep_sounds);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.ll_app_picture_widget;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_app_picture_widget);
                                                                if (linearLayout3 != null) {
                                                                    i = R.id.ll_pro_user;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_pro_user);
                                                                    if (linearLayout4 != null) {
                                                                        i = R.id.rl_animation;
                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_animation)) != null) {
                                                                            i = R.id.rl_burn_in_protection;
                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_burn_in_protection)) != null) {
                                                                                i = R.id.rl_clock_bg_color;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_clock_bg_color);
                                                                                if (relativeLayout != null) {
                                                                                    i = R.id.rl_clock_color;
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_clock_color);
                                                                                    if (relativeLayout2 != null) {
                                                                                        i = R.id.rl_clock_force_land;
                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_clock_force_land)) != null) {
                                                                                            i = R.id.rl_clock_hour;
                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_clock_hour)) != null) {
                                                                                                i = R.id.rl_count_down;
                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_count_down);
                                                                                                if (relativeLayout3 != null) {
                                                                                                    i = R.id.rl_font;
                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_font);
                                                                                                    if (relativeLayout4 != null) {
                                                                                                        i = R.id.rl_glint;
                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_glint)) != null) {
                                                                                                            i = R.id.rl_screen_bg_color;
                                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_screen_bg_color);
                                                                                                            if (relativeLayout5 != null) {
                                                                                                                i = R.id.rl_screen_saver;
                                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_screen_saver);
                                                                                                                if (relativeLayout6 != null) {
                                                                                                                    i = R.id.rl_show_second;
                                                                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_show_second)) != null) {
                                                                                                                        i = R.id.rl_sound;
                                                                                                                        RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_sound);
                                                                                                                        if (relativeLayout7 != null) {
                                                                                                                            i = R.id.screen_saver_icon;
                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.screen_saver_icon)) != null) {
                                                                                                                                i = R.id.sound_icon;
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.sound_icon)) != null) {
                                                                                                                                    i = R.id.sp_animation;
                                                                                                                                    AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_animation);
                                                                                                                                    if (appCompatSpinner != null) {
                                                                                                                                        i = R.id.sp_clock_hour;
                                                                                                                                        AppCompatSpinner appCompatSpinner2 = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_clock_hour);
                                                                                                                                        if (appCompatSpinner2 != null) {
                                                                                                                                            i = R.id.sp_threed_effect;
                                                                                                                                            AppCompatSpinner appCompatSpinner3 = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.sp_threed_effect);
                                                                                                                                            if (appCompatSpinner3 != null) {
                                                                                                                                                i = R.id.sw_burn_in_protection;
                                                                                                                                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.sw_burn_in_protection);
                                                                                                                                                if (switchCompat != null) {
                                                                                                                                                    i = R.id.sw_clock_is_force_land;
                                                                                                                                                    SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.sw_clock_is_force_land);
                                                                                                                                                    if (switchCompat2 != null) {
                                                                                                                                                        i = R.id.sw_clock_is_glint;
                                                                                                                                                        SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.sw_clock_is_glint);
                                                                                                                                                        if (switchCompat3 != null) {
                                                                                                                                                            i = R.id.sw_clock_is_show_second;
                                                                                                                                                            SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.sw_clock_is_show_second);
                                                                                                                                                            if (switchCompat4 != null) {
                                                                                                                                                                i = R.id.title_icon;
                                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.title_icon)) != null) {
                                                                                                                                                                    i = R.id.top_bg;
                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.top_bg)) != null) {
                                                                                                                                                                        i = R.id.toolbar;
                                                                                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                                            i = R.id.tvCountDown;
                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCountDown);
                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                i = R.id.tvFont;
                                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFont);
                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                    i = R.id.tv_hour_label;
                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_hour_label)) != null) {
                                                                                                                                                                                        i = R.id.tv_privacy_policy;
                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_privacy_policy)) != null) {
                                                                                                                                                                                            i = R.id.tv_pro_label;
                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pro_label)) != null) {
                                                                                                                                                                                                i = R.id.tv_rate;
                                                                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_rate);
                                                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                                                    i = R.id.tv_screen_saver;
                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_screen_saver)) != null) {
                                                                                                                                                                                                        i = R.id.tvSound;
                                                                                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSound);
                                                                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                                                                            i = R.id.tv_title;
                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                                                                                                                                                                                i = R.id.tv_upgrade_hint;
                                                                                                                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_upgrade_hint);
                                                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                                                    i = R.id.tv_user_terms;
                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_user_terms)) != null) {
                                                                                                                                                                                                                        i = R.id.tv_version;
                                                                                                                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_version);
                                                                                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                                                                                            // The inflated root itself is the LinearLayout used
                                                                                                                                                                                                                            // both as the binding root and as the content view.
                                                                                                                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) inflate;
                                                                                                                                                                                                                            this.mBinding = new SettingBinding(linearLayout5, linearLayout, innerView, frameLayout, imageFilterView, imageFilterView2, imageView, imageView2, imageFilterView3, textView, linearLayout2, linearLayout3, linearLayout4, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, appCompatSpinner, appCompatSpinner2, appCompatSpinner3, switchCompat, switchCompat2, switchCompat3, switchCompat4, toolbar, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                                                                                                                                                            // Order matters: the content view and mBinding must
                                                                                                                                                                                                                            // exist before initViews, and initListeners comes
                                                                                                                                                                                                                            // after initViews.
                                                                                                                                                                                                                            setContentView(linearLayout5);
                                                                                                                                                                                                                            initStatusBar();
                                                                                                                                                                                                                            initViews();
                                                                                                                                                                                                                            initListeners();
                                                                                                                                                                                                                            // Records in shared preferences that the settings
                                                                                                                                                                                                                            // page has been shown.
                                                                                                                                                                                                                            SharedPrefsHelper.putTrueFlag(this, "sp_has_show_setting_page");
                                                                                                                                                                                                                            // A rewarded ad load starts as soon as the page
                                                                                                                                                                                                                            // opens; its callback receives the shared
                                                                                                                                                                                                                            // RewardedAdManager.
                                                                                                                                                                                                                            RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
                                                                                                                                                                                                                            l6.b_2.b(this, "ca-app-pub-0000000000000000/0000000000", new r5.f_2(new r5.f_2.a_2()), new RewardedAdLoadCallback(rewardedAdManager));
                                                                                                                                                                                                                            ((MutableLiveData<Boolean>) this.purchasedStateLazy.getValue()).observe(this, new StateObserver(this));
                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. The message names the resource for id
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
