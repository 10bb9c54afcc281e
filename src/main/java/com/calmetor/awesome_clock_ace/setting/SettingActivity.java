/*
 * Runs the clock settings screen. onCreate checks that every needed view exists in the inflated
 * layout, wraps them in SettingBinding, then calls initStatusBar, initViews and initListeners in
 * that order. initViews copies stored values from ClockSettings, its file cache and shared
 * preferences into previews, spinners, switches and labels. initListeners attaches listeners,
 * including the three spinner listeners that save each selection. The color previews start from
 * lazily computed beans, and showColorDialog hands later picks to ColorPickCallback; the content
 * width follows the window on creation and on resize.
 */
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
import java.util.Calendar;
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

public final class SettingActivity extends ActivityRef {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set only in onCreate, once every required view is found. initViews, initListeners,
     * adjustContentWidth and so onWindowResized all dereference it, so none of them may run before
     * that.
     */
    public SettingBinding mBinding;
    /**
     * Each of the three color holders computes its bean on the first getValue and returns that
     * same bean for the rest of this activity instance. ColorPickCallback writes new picks to the
     * cache but does not touch these holders.
     */
    public final Lazy textColorBeanLazy;
    public final Lazy clockBgColorBeanLazy;
    public final Lazy screenBgColorBeanLazy;
    /**
     * Each holder below is built from an initializer whose invoke() computes its value. The getters
     * further down read that value through getValue() and cast it.
     */
    public final Lazy purchasedStateLazy;

    /**
     * Only builds the four lazy holders; no initializer runs here. This matters for the color
     * fallbacks, which call ContextCompat.getColor on the activity and need its context, not yet
     * attached while the constructor runs.
     */
    public SettingActivity() {
        // Saved bean first, then the saved plain color (-100 means none), then the default color
        final class TextColorInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MultiColorBean bean = ClockSettings.getClockTextColorBean();
                if (bean == null) {
                    int color = ClockSettings.getClockTextColor();
                    // Example: with no saved bean and a saved color of 0xFF00FF00, the result is a
                    // CUSTOM_COLOR bean whose colors array is {0xFF00FF00}. A saved -100 gives the
                    // default text color instead.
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
                // super(0) gives the lambda an arity of zero, matching Function0's no-argument
                // invoke.
                super(0);
            }
        }
        TextColorInitializer textColorInitializer = new TextColorInitializer();
        // LazyKt.lazy without a mode argument is synchronized, so this initializer runs at most
        // once even if two threads ask at the same time.
        textColorBeanLazy = LazyKt.lazy(textColorInitializer);
        final class ClockBgColorInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Same order as the text color: saved bean, then the saved clock background color
                // unless it is -100, then R.color.defaultClockBgStart.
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
        final class ScreenBgColorInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Same order for the screen background, with white as the last fallback.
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
        final class PurchasedStateInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Yields PurchaseManager's purchasedState LiveData itself, not its current value,
                // so onCreate can observe later changes.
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
    public static void openMarket(SettingActivity activity, String packageName) {
        openAppInMarket(activity, packageName);
    }

    /**
     * Opens the store listing for packageName, and does nothing when it is null. The store app is
     * tried first. If starting it throws for any reason, the same listing is opened as a web page,
     * which any app handling https can take.
     */
    public static void openAppInMarket(SettingActivity activity, String packageName) {
        if (packageName == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            // Pinning the intent to the store app's package means that, without that app,
            // startActivity throws ActivityNotFoundException instead of offering another handler.
            // The catch below then opens the web listing.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent2);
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
        // init applies the bar parameters set above to this activity's window, so the fields must
        // be filled before this call.
        immersionBar.init();
    }

    /**
     * Recomputes the content width for the new window size through adjustContentWidth, which needs
     * mBinding to be set already.
     */
    @Override
    public final void onWindowResized() {
        adjustContentWidth();
    }

    /**
     * Selects the first adapter item whose toString() equals text, with animation. When nothing
     * matches, or the adapter is empty, the selection is left as it was. The spinner must already
     * have an adapter, or getCount() fails.
     */
    public static void selectSpinnerItem(AppCompatSpinner spinner, String text) {
        Adapter adapter = spinner.getAdapter();
        int count = adapter.getCount();
        int i = 0;
        while (true) {
            if (i < count) {
                // TextUtils.equals treats two nulls as equal, but an adapter item that is itself
                // null makes toString() throw here.
                if (TextUtils.equals(text, adapter.getItem(i).toString())) {
                    // The loop stops at the first match, so with duplicate labels the earliest one
                    // is selected.
                    spinner.setSelection(i, true);
                    break;
                }
                i++;
            } else {
                break;
            }
        }
    }

    /**
     * The switches share ToggleSettingListener, told apart only by its int argument. Their states
     * were set in initViews before these listeners exist, and OnCheckedChangeListener fires only
     * for changes after it is attached, so startup does not write the stored values back.
     */
    public final void initListeners() {
        this.mBinding.swClockShowSecond.setOnCheckedChangeListener(new ToggleSettingListener(0));
        this.mBinding.swBurnInProtection.setOnCheckedChangeListener(new BurnInProtectionListener());
        this.mBinding.rlClockColor.setOnClickListener(new SettingClickListener(1, this));
        this.mBinding.clockBgColorLayout.setOnClickListener(new BgColorClickListener(this));
        this.mBinding.screenBgColorLayout.setOnClickListener(new ScreenColorClickListener(this));
        // Each spinner listener saves by position, so the entry order in each spinner must stay
        // aligned with the position checks in HourTypeListener, AnimationTypeListener and
        // ThreeDEffectListener.
        this.mBinding.spClockHour.setOnItemSelectedListener(new HourTypeListener());
        this.mBinding.spAnimation.setOnItemSelectedListener(new AnimationTypeListener());
        this.mBinding.spThreedEffect.setOnItemSelectedListener(new ThreeDEffectListener());
        this.mBinding.tvRate.setOnClickListener(new SettingsClickListener(this, 1));
        this.mBinding.llAppSleepSounds.setOnClickListener(new FeatureClickListener(2, this));
        this.mBinding.llAppPictureWidget.setOnClickListener(new TabSelectClickListener(2, this));
        this.mBinding.swClockForceLand.setOnCheckedChangeListener(new ToggleSettingListener(1));
        this.mBinding.swClockIsGlint.setOnCheckedChangeListener(new ToggleSettingListener(2));
        this.mBinding.rlSound.setOnClickListener(new ActionClickListener(this, 1));
        this.mBinding.rlFont.setOnClickListener(new ActionClickListener(this, 0));
        this.mBinding.bannerUpgradePro.setOnClickListener(new ProLinkClickListener(this, 1));
        this.mBinding.llProUser.setOnClickListener(new ProUserLinkClickListener(this, 1));
        this.mBinding.rlScreenSaver.setOnClickListener(new ProCloseClickListener(this, 1));
        this.mBinding.rlCountDown.setOnClickListener(new ProPurchaseClickListener(this, 1));
        // The privacy and terms links are checked in onCreate but not kept in SettingBinding, so
        // they are looked up by id here, each guarded against null.
        View privacyPolicy = findViewById(R.id.tv_privacy_policy);
        if (privacyPolicy != null) {
            privacyPolicy.setOnClickListener(new ProBillingClickListener(this, 1));
        }
        View userTerms = findViewById(R.id.tv_user_terms);
        if (userTerms != null) {
            // initViews sets the terms link to GONE, and a view that is GONE receives no clicks,
            // so this listener only acts if the link is made visible again.
            userTerms.setOnClickListener(new DialogOrLinkClickListener(1, this));
        }
    }

    /**
     * Opens a color picker seeded with multiColorBean; title goes to the dialog unchanged. key must
     * be "clock_text_color", "clock_bg_color" or "screen_bg_color". ColorPickCallback uses it to
     * pick the reward type and the cache entry, updates imageFilterView and dismisses the dialog
     * itself.
     */
    public final void showColorDialog(String title, MultiColorBean multiColorBean, ImageFilterView imageFilterView, String key) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, title, multiColorBean);
        // The callback is set before show so it is in place for the first pick. It also gets the
        // dialog, which it dismisses itself.
        colorPickerDialog.listener = new ColorPickCallback(colorPickerDialog, this, imageFilterView, key);
        // Tapping outside the dialog cancels it.
        colorPickerDialog.setCanceledOnTouchOutside(true);
        colorPickerDialog.show();
    }

    public final MultiColorBean getClockBgColorBean() {
        // The cast cannot fail: each initializer returns a MultiColorBean on every path.
        return (MultiColorBean) this.clockBgColorBeanLazy.getValue();
    }

    public final MultiColorBean getTextColorBean() {
        return (MultiColorBean) this.textColorBeanLazy.getValue();
    }

    public final MultiColorBean getScreenBgColorBean() {
        return (MultiColorBean) this.screenBgColorBeanLazy.getValue();
    }

    public final void initViews() {
        // All three spinners share the drop-down offset from R.dimen.spinner_dropdown_offset.
        this.mBinding.spClockHour.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.spinner_dropdown_offset));
        this.mBinding.spAnimation.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.spinner_dropdown_offset));
        this.mBinding.spThreedEffect.setDropDownVerticalOffset(getResources().getDimensionPixelSize(R.dimen.spinner_dropdown_offset));
        // Each preview is drawn by its bean's type. Gradients go through AppUtils, pictures are
        // loaded by Glide from the saved path parsed as a URI, and anything else is a solid fill
        // of colors[0], so such a bean needs at least one color. Repeated getter calls return the
        // same cached bean, so only the first call does any work.
        if (getTextColorBean().getType() == MultiColorItemType.GRADIENT_COLOR) {
            AppUtils.applyVerticalGradient(this.mBinding.textColorView, getTextColorBean());
        } else if (getTextColorBean().getType() == MultiColorItemType.PICTURE) {
            Glide.with(this).load(Uri.parse(getTextColorBean().getPicturePath())).into(this.mBinding.textColorView);
        } else {
            this.mBinding.textColorView.setBackgroundColor(getTextColorBean().getColors()[0]);
        }
        if (getClockBgColorBean().getType() == MultiColorItemType.GRADIENT_COLOR) {
            AppUtils.applyVerticalGradient(this.mBinding.clockBgColorView, getClockBgColorBean());
        } else if (getClockBgColorBean().getType() == MultiColorItemType.PICTURE) {
            Glide.with(this).load(Uri.parse(getClockBgColorBean().getPicturePath())).into(this.mBinding.clockBgColorView);
        } else {
            this.mBinding.clockBgColorView.setBackgroundColor(getClockBgColorBean().getColors()[0]);
        }
        // The screen background preview uses the diagonal gradient helper, while the text and
        // clock previews use the vertical one.
        if (getScreenBgColorBean().getType() == MultiColorItemType.GRADIENT_COLOR) {
            AppUtils.applyDiagonalGradient(this.mBinding.screenBgColorView, getScreenBgColorBean());
        } else if (getScreenBgColorBean().getType() == MultiColorItemType.PICTURE) {
            Glide.with(this).load(Uri.parse(getScreenBgColorBean().getPicturePath())).into(this.mBinding.screenBgColorView);
        } else {
            this.mBinding.screenBgColorView.setBackgroundColor(getScreenBgColorBean().getColors()[0]);
        }
        // Stored hour type Calendar.HOUR selects entry 0 and Calendar.HOUR_OF_DAY entry 1, matching HourTypeListener.
        // Any other stored value falls back to entry 1. The array needs at least two entries.
        int clockHourType = ClockSettings.getClockHourType();
        // Selection is by label text through selectSpinnerItem, so the spinner's adapter must hold
        // these same strings for the match to succeed.
        String[] hourTypes = getResources().getStringArray(R.array.clock_hour_types);
        String selectedHourType = hourTypes[1];
        if (clockHourType == Calendar.HOUR) {
            this.mBinding.spClockHour.setPrompt(hourTypes[0]);
            selectedHourType = hourTypes[0];
        } else if (clockHourType == Calendar.HOUR_OF_DAY) {
            this.mBinding.spClockHour.setPrompt(hourTypes[1]);
            selectedHourType = hourTypes[1];
        } else {
            this.mBinding.spClockHour.setPrompt(hourTypes[1]);
        }
        selectSpinnerItem(this.mBinding.spClockHour, selectedHourType);
        // Stored animation type 1 selects entry 1, and every other stored value selects entry 0.
        // The array needs at least two entries.
        int animationType = ClockSettings.getAnimationType();
        String[] animationTypes = getResources().getStringArray(R.array.animation_types);
        // In both branches the prompt is set to the same entry that gets selected.
        String selectedAnimationType = animationTypes[0];
        if (animationType == 1) {
            this.mBinding.spAnimation.setPrompt(animationTypes[1]);
            selectedAnimationType = animationTypes[1];
        } else {
            this.mBinding.spAnimation.setPrompt(animationTypes[0]);
        }
        selectSpinnerItem(this.mBinding.spAnimation, selectedAnimationType);
        // Stored 3D type 0 selects entry 0 and 2 selects entry 2; every other value selects entry
        // 1. The array therefore needs at least three entries.
        int threeDEffectType = ClockSettings.getThreeDEffectType();
        String[] threeDEffectTypes = getResources().getStringArray(R.array.threed_effect_types);
        String selectedThreeDEffectType = threeDEffectTypes[1];
        if (threeDEffectType == 0) {
            this.mBinding.spThreedEffect.setPrompt(threeDEffectTypes[0]);
            selectedThreeDEffectType = threeDEffectTypes[0];
        } else if (threeDEffectType == 2) {
            this.mBinding.spThreedEffect.setPrompt(threeDEffectTypes[2]);
            selectedThreeDEffectType = threeDEffectTypes[2];
        } else {
            this.mBinding.spThreedEffect.setPrompt(threeDEffectTypes[1]);
        }
        selectSpinnerItem(this.mBinding.spThreedEffect, selectedThreeDEffectType);
        this.mBinding.swClockShowSecond.setChecked(ClockSettings.isClockShowSecond());
        FileCache cache = ClockSettings.cache;
        // Burn-in protection and the force-land flag show as on only when the cache holds exactly
        // "1"; null, empty or any other value shows the switch off.
        String burnInProtection = cache.read("burn_in_protection");
        this.mBinding.swBurnInProtection.setChecked(!TextUtils.isEmpty(burnInProtection) && "1".equals(burnInProtection));
        String forceLand = cache.read("clock_is_force_land");
        this.mBinding.swClockForceLand.setChecked(!TextUtils.isEmpty(forceLand) && "1".equals(forceLand));
        // Glint reads the other way, as the clock does: on when empty or "0".
        String glint = cache.read("clock_is_glint");
        this.mBinding.swClockIsGlint.setChecked(TextUtils.isEmpty(glint) || "0".equals(glint));
        // The stored font position indexes SelectionOptions.FONT_PATHS directly and must be in
        // range, or this throws ArrayIndexOutOfBoundsException. The font file is loaded from the
        // app's assets.
        this.mBinding.tvFont.setTypeface(Typeface.createFromAsset(getResources().getAssets(), SelectionOptions.FONT_PATHS[ClockSettings.getClockFontPosition()]));
        // Likewise the sound position must index SOUND_POSITION_RES_IDS; the Integer found there
        // is unboxed to the string resource id that is shown.
        this.mBinding.tvSound.setText(getResources().getString(SelectionOptions.SOUND_POSITION_RES_IDS[ClockSettings.getClockSoundPosition()].intValue()));
        // The count-down length is stored in seconds, 1800 when unset. Formatting it as a UTC time
        // of day yields hours, minutes and seconds with no local time-zone shift: 1800 becomes
        // 1,800,000 ms and shows as 00:30:00. HH wraps after a day, so 90000 seconds shows as
        // 01:00:00.
        int countDownSeconds = getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE).getInt("sp_key_count_down_duration", 1800);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The long cast keeps the multiplication from overflowing int for durations above
        // 2,147,483 seconds.
        this.mBinding.tvCountDownDuration.setText(simpleDateFormat.format(new Date(((long) countDownSeconds) * 1000)));
        // The toolbar becomes the action bar before the home button is enabled; its home item is
        // handled in onOptionsItemSelected.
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
        // Traced with nothing cached: a looked-up "2.0" is cached and read back as version. A null
        // or empty name is cached and shown as "". An exception leaves the cache unchanged, so
        // version is read back as null. A cached empty string skips the lookup next time, while a
        // cached null repeats it.
        versionLookup:
        {
            if (version == null) {
                try {
                    String versionName = GlobalApp.Companion.getInstance().getPackageManager()
                            .getPackageInfo(GlobalApp.Companion.getInstance().getPackageName(), 0).versionName;
                    VersionNameCache.versionName = versionName;
                    // An empty name is treated like null: version becomes "" and the break skips
                    // the read-back below.
                    if (versionName == null || versionName.length() <= 0) {
                        version = "";
                        break versionLookup;
                    }
                } catch (Exception e) {
                    // Falls back to whatever is cached
                }
                // Reached after a non-empty lookup or after an exception; both read the value back
                // from the cache.
                version = VersionNameCache.versionName;
            }
        }
        // The version is the single format argument of R.string.setting_version_format.
        this.mBinding.tvVersion.setText(getResources().getString(R.string.setting_version_format, new Object[]{version}));
        // Both links were required in onCreate. Here the privacy link is made visible and the
        // terms link removed from the layout.
        View privacyPolicy = findViewById(R.id.tv_privacy_policy);
        if (privacyPolicy != null) {
            privacyPolicy.setVisibility(View.VISIBLE);
        }
        View userTerms = findViewById(R.id.tv_user_terms);
        if (userTerms != null) {
            userTerms.setVisibility(View.GONE);
        }
        // Called last, after the views are filled; onWindowResized calls it again on later size
        // changes.
        adjustContentWidth();
    }

    /**
     * Narrows the content column on wide screens. ScreenInfo.getWidthPx is compared with 1000, 800
     * and 600 dp in pixels, and the first threshold exceeded picks 50, 60 or 80 percent of
     * MiscUtils.screenWidth. Example: where 1 dp is 2 px, 1800 px passes 1600 but not 2000, so the
     * 60 percent branch applies; if screenWidth is also 1800, the column is 1080 px. The
     * comparisons are strict, so exactly 1600 px takes the 80 percent branch.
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
            // At 600 dp or narrower the column spans the full screenWidth.
            number = Float.valueOf(MiscUtils.screenWidth(this));
        }
        // intValue drops any fraction. requestLayout is needed because changing the width field
        // alone does not re-measure the view.
        this.mBinding.contentContainer.getLayoutParams().width = number.intValue();
        this.mBinding.contentContainer.requestLayout();
    }

    /**
     * Clears rewardEarned on the shared RewardedAdManager instance before the activity closes. The
     * home button also reaches this method, through onOptionsItemSelected.
     */
    @Override
    public final void finish() {
        RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
        rewardedAdManager.rewardEarned = false;
        super.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item finishes the activity, but the event still goes to super, and super's
        // result is what this method returns.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Builds SettingBinding by looking up every required view in the inflated layout, then sets up
     * the screen. missingId always holds the id being checked, so the first lookup that gives null drops
     * out of the nesting to the exception that names it. Some views are only checked for presence
     * and are not kept in the binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is later cast to LinearLayout, so the layout's root
        // must be a LinearLayout or a ClassCastException follows.
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        int missingId = R.id.app_logo;
        // The check order decides which id the exception names: if several views are missing, only
        // the first one in this order is reported.
        if (((ImageView) ViewBindings.findChildViewById(root, R.id.app_logo)) != null) {
            missingId = R.id.banner_upgrade_pro;
            // From here, a found view is kept in a local only when SettingBinding takes it. The
            // views that are only tested are not referenced again after their check.
            LinearLayout bannerUpgradePro = (LinearLayout) ViewBindings.findChildViewById(root, R.id.banner_upgrade_pro);
            if (bannerUpgradePro != null) {
                missingId = R.id.cl_header;
                if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_header)) != null) {
                    missingId = R.id.divider_pro;
                    View dividerPro = ViewBindings.findChildViewById(root, R.id.divider_pro);
                    if (dividerPro != null) {
                        missingId = R.id.fl_content;
                        FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_content);
                        if (flContent != null) {
                            missingId = R.id.icon_recommend_1;
                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.icon_recommend_1)) != null) {
                                missingId = R.id.icon_recommend_2;
                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.icon_recommend_2)) != null) {
                                    missingId = R.id.ivClockBgColor;
                                    ImageFilterView ivClockBgColor = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.ivClockBgColor);
                                    if (ivClockBgColor != null) {
                                        missingId = R.id.ivClockTextColor;
                                        ImageFilterView ivClockTextColor = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.ivClockTextColor);
                                        if (ivClockTextColor != null) {
                                            missingId = R.id.iv_pro_badge_1;
                                            ImageView ivProBadge1 = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_pro_badge_1);
                                            if (ivProBadge1 != null) {
                                                missingId = R.id.iv_pro_badge_2;
                                                ImageView ivProBadge2 = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_pro_badge_2);
                                                if (ivProBadge2 != null) {
                                                    missingId = R.id.ivScreenBgColor;
                                                    ImageFilterView ivScreenBgColor = (ImageFilterView) ViewBindings.findChildViewById(root, R.id.ivScreenBgColor);
                                                    if (ivScreenBgColor != null) {
                                                        missingId = R.id.label_pro_status;
                                                        TextView labelProStatus = (TextView) ViewBindings.findChildViewById(root, R.id.label_pro_status);
                                                        if (labelProStatus != null) {
                                                            missingId = R.id.ll_app_sleep_sounds;
                                                            LinearLayout llAppSleepSounds = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_app_sleep_sounds);
                                                            if (llAppSleepSounds != null) {
                                                                missingId = R.id.ll_app_picture_widget;
                                                                LinearLayout llAppPictureWidget = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_app_picture_widget);
                                                                if (llAppPictureWidget != null) {
                                                                    missingId = R.id.ll_pro_user;
                                                                    LinearLayout llProUser = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_pro_user);
                                                                    if (llProUser != null) {
                                                                        missingId = R.id.rl_animation;
                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_animation)) != null) {
                                                                            missingId = R.id.rl_burn_in_protection;
                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_burn_in_protection)) != null) {
                                                                                missingId = R.id.rl_clock_bg_color;
                                                                                RelativeLayout rlClockBgColor = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_clock_bg_color);
                                                                                if (rlClockBgColor != null) {
                                                                                    missingId = R.id.rl_clock_color;
                                                                                    RelativeLayout rlClockColor = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_clock_color);
                                                                                    if (rlClockColor != null) {
                                                                                        missingId = R.id.rl_clock_force_land;
                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_clock_force_land)) != null) {
                                                                                            missingId = R.id.rl_clock_hour;
                                                                                            if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_clock_hour)) != null) {
                                                                                                missingId = R.id.rl_count_down;
                                                                                                RelativeLayout rlCountDown = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_count_down);
                                                                                                if (rlCountDown != null) {
                                                                                                    missingId = R.id.rl_font;
                                                                                                    RelativeLayout rlFont = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_font);
                                                                                                    if (rlFont != null) {
                                                                                                        missingId = R.id.rl_glint;
                                                                                                        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_glint)) != null) {
                                                                                                            missingId = R.id.rl_screen_bg_color;
                                                                                                            RelativeLayout rlScreenBgColor = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_screen_bg_color);
                                                                                                            if (rlScreenBgColor != null) {
                                                                                                                missingId = R.id.rl_screen_saver;
                                                                                                                RelativeLayout rlScreenSaver = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_screen_saver);
                                                                                                                if (rlScreenSaver != null) {
                                                                                                                    missingId = R.id.rl_show_second;
                                                                                                                    if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_show_second)) != null) {
                                                                                                                        missingId = R.id.rl_sound;
                                                                                                                        RelativeLayout rlSound = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rl_sound);
                                                                                                                        if (rlSound != null) {
                                                                                                                            missingId = R.id.screen_saver_icon;
                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.screen_saver_icon)) != null) {
                                                                                                                                missingId = R.id.sound_icon;
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.sound_icon)) != null) {
                                                                                                                                    missingId = R.id.sp_animation;
                                                                                                                                    AppCompatSpinner spAnimation = (AppCompatSpinner) ViewBindings.findChildViewById(root, R.id.sp_animation);
                                                                                                                                    if (spAnimation != null) {
                                                                                                                                        missingId = R.id.sp_clock_hour;
                                                                                                                                        AppCompatSpinner spClockHour = (AppCompatSpinner) ViewBindings.findChildViewById(root, R.id.sp_clock_hour);
                                                                                                                                        if (spClockHour != null) {
                                                                                                                                            missingId = R.id.sp_threed_effect;
                                                                                                                                            AppCompatSpinner spThreedEffect = (AppCompatSpinner) ViewBindings.findChildViewById(root, R.id.sp_threed_effect);
                                                                                                                                            if (spThreedEffect != null) {
                                                                                                                                                missingId = R.id.sw_burn_in_protection;
                                                                                                                                                SwitchCompat swBurnInProtection = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.sw_burn_in_protection);
                                                                                                                                                if (swBurnInProtection != null) {
                                                                                                                                                    missingId = R.id.sw_clock_is_force_land;
                                                                                                                                                    SwitchCompat swClockIsForceLand = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.sw_clock_is_force_land);
                                                                                                                                                    if (swClockIsForceLand != null) {
                                                                                                                                                        missingId = R.id.sw_clock_is_glint;
                                                                                                                                                        SwitchCompat swClockIsGlint = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.sw_clock_is_glint);
                                                                                                                                                        if (swClockIsGlint != null) {
                                                                                                                                                            missingId = R.id.sw_clock_is_show_second;
                                                                                                                                                            SwitchCompat swClockIsShowSecond = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.sw_clock_is_show_second);
                                                                                                                                                            if (swClockIsShowSecond != null) {
                                                                                                                                                                missingId = R.id.title_icon;
                                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.title_icon)) != null) {
                                                                                                                                                                    missingId = R.id.top_bg;
                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.top_bg)) != null) {
                                                                                                                                                                        missingId = R.id.toolbar;
                                                                                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                                                                                                                        if (toolbar != null) {
                                                                                                                                                                            missingId = R.id.tvCountDown;
                                                                                                                                                                            TextView tvCountDown = (TextView) ViewBindings.findChildViewById(root, R.id.tvCountDown);
                                                                                                                                                                            if (tvCountDown != null) {
                                                                                                                                                                                missingId = R.id.tvFont;
                                                                                                                                                                                TextView tvFont = (TextView) ViewBindings.findChildViewById(root, R.id.tvFont);
                                                                                                                                                                                if (tvFont != null) {
                                                                                                                                                                                    missingId = R.id.tv_hour_label;
                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_hour_label)) != null) {
                                                                                                                                                                                        missingId = R.id.tv_privacy_policy;
                                                                                                                                                                                        // tv_privacy_policy and, further down, tv_user_terms
                                                                                                                                                                                        // are required here even though they are not stored;
                                                                                                                                                                                        // initViews and initListeners look them up again by
                                                                                                                                                                                        // id.
                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_privacy_policy)) != null) {
                                                                                                                                                                                            missingId = R.id.tv_pro_label;
                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_pro_label)) != null) {
                                                                                                                                                                                                missingId = R.id.tv_rate;
                                                                                                                                                                                                TextView tvRate = (TextView) ViewBindings.findChildViewById(root, R.id.tv_rate);
                                                                                                                                                                                                if (tvRate != null) {
                                                                                                                                                                                                    missingId = R.id.tv_screen_saver;
                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_screen_saver)) != null) {
                                                                                                                                                                                                        missingId = R.id.tvSound;
                                                                                                                                                                                                        TextView tvSound = (TextView) ViewBindings.findChildViewById(root, R.id.tvSound);
                                                                                                                                                                                                        if (tvSound != null) {
                                                                                                                                                                                                            missingId = R.id.tv_title;
                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_title)) != null) {
                                                                                                                                                                                                                missingId = R.id.tv_upgrade_hint;
                                                                                                                                                                                                                TextView tvUpgradeHint = (TextView) ViewBindings.findChildViewById(root, R.id.tv_upgrade_hint);
                                                                                                                                                                                                                if (tvUpgradeHint != null) {
                                                                                                                                                                                                                    missingId = R.id.tv_user_terms;
                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_user_terms)) != null) {
                                                                                                                                                                                                                        missingId = R.id.tv_version;
                                                                                                                                                                                                                        TextView tvVersion = (TextView) ViewBindings.findChildViewById(root, R.id.tv_version);
                                                                                                                                                                                                                        if (tvVersion != null) {
                                                                                                                                                                                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                                                                                                                                                                                            // The arguments follow the same order as the lookups
                                                                                                                                                                                                                            // above, with rootLayout first. Several share a
                                                                                                                                                                                                                            // type, such as the RelativeLayout rows and the
                                                                                                                                                                                                                            // SwitchCompat switches, so swapping two of them
                                                                                                                                                                                                                            // would still compile but bind the wrong view.
                                                                                                                                                                                                                            this.mBinding = new SettingBinding(rootLayout, bannerUpgradePro, dividerPro, flContent, ivClockBgColor, ivClockTextColor, ivProBadge1, ivProBadge2, ivScreenBgColor, labelProStatus, llAppSleepSounds, llAppPictureWidget, llProUser, rlClockBgColor, rlClockColor, rlCountDown, rlFont, rlScreenBgColor, rlScreenSaver, rlSound, spAnimation, spClockHour, spThreedEffect, swBurnInProtection, swClockIsForceLand, swClockIsGlint, swClockIsShowSecond, toolbar, tvCountDown, tvFont, tvRate, tvSound, tvUpgradeHint, tvVersion);
                                                                                                                                                                                                                            // The content view is set before the status bar and
                                                                                                                                                                                                                            // the init calls, so the views are already attached
                                                                                                                                                                                                                            // to the window when they are configured.
                                                                                                                                                                                                                            setContentView(rootLayout);
                                                                                                                                                                                                                            initStatusBar();
                                                                                                                                                                                                                            // initViews must run before initListeners, so the
                                                                                                                                                                                                                            // spinner selections and switch states it sets are
                                                                                                                                                                                                                            // in place before listeners that save settings are
                                                                                                                                                                                                                            // attached.
                                                                                                                                                                                                                            initViews();
                                                                                                                                                                                                                            initListeners();
                                                                                                                                                                                                                            // Records in preferences, through SharedPrefsHelper,
                                                                                                                                                                                                                            // that the settings screen has been shown; the flag
                                                                                                                                                                                                                            // is written on every successful creation.
                                                                                                                                                                                                                            SharedPrefsHelper.putTrueFlag(this, "sp_has_show_setting_page");
                                                                                                                                                                                                                            RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
                                                                                                                                                                                                                            // The RewardedAdLoadCallback passed here is built
                                                                                                                                                                                                                            // with the shared RewardedAdManager instance.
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
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
