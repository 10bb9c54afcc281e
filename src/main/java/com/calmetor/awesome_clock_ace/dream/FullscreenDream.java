/*
 * Runs the flip clock as a fullscreen, non-interactive system screen saver. onAttachedToWindow
 * sets the layout, after which the two lazy views can be looked up on first use. onDreamingStarted
 * starts the clock view with this service as its color callback, paints the screen background, and
 * applies the animation, 3D, seconds and glint settings from ClockSettings; onDreamingStopped
 * stops it. Each color (clock background, clock text, screen background) resolves the same way: a
 * saved color bean, else a saved single color, else a color resource.
 */
package com.calmetor.awesome_clock_ace.dream;

import android.net.Uri;
import android.service.dreams.DreamService;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import com.calmetor.awesome_clock_ace.view.FlipClockView;

import app.clock.support.ClockSettings;

import callback.ClockColorCallback;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import target.DreamBackgroundTarget;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenDream extends DreamService implements ClockColorCallback {
    /**
     * Resolved on first access through findViewById, so it must not be read before setContentView
     * in onAttachedToWindow has inflated the layout.
     */
    public final Lazy flipClockView = LazyKt.lazy(() -> (FlipClockView) findViewById(R.id.flip_clock_view));

    public final Lazy mainView = LazyKt.lazy(() -> findViewById(R.id.main_view));

    public final FlipClockView getFlipClockView() {
        return (FlipClockView)flipClockView.getValue();
    }

    /**
     * Falls back from the saved bean to the saved single color, then to defaultClockBgStart. Each
     * fallback is a one-color CUSTOM_COLOR bean, so the result is never null.
     */
    @Override
    public final MultiColorBean getBackgroundBean() {
        MultiColorBean bean = ClockSettings.getClockBgColorBean();

        if (bean == null) {
            int bgColor = ClockSettings.getClockBgColor();
            // -100 marks an unset color.
            if (bgColor != -100) {
                bean = new MultiColorBean(false,
                        new int[]{bgColor},
                        MultiColorItemType.CUSTOM_COLOR);
            } else {
                bean = new MultiColorBean(false,
                        new int[]{ContextCompat.getColor(getApplicationContext(), R.color.defaultClockBgStart)},
                        MultiColorItemType.CUSTOM_COLOR);
            }
        }

        return bean;
    }

    /**
     * Uses the same three-step fallback as getBackgroundBean, with the text color settings and
     * defaultTextColorStart.
     */
    @Override
    public final MultiColorBean getForegroundBean() {
        MultiColorBean bean = ClockSettings.getClockTextColorBean();

        if (bean == null) {
            int textColor = ClockSettings.getClockTextColor();
            if (textColor != -100) {
                bean = new MultiColorBean(false,
                        new int[]{textColor},
                        MultiColorItemType.CUSTOM_COLOR);
            } else {
                bean = new MultiColorBean(false,
                        new int[]{ContextCompat.getColor(getApplicationContext(), R.color.defaultTextColorStart)},
                        MultiColorItemType.CUSTOM_COLOR);
            }
        }
        return bean;
    }

    @Override
    public final void onDreamingStarted() {
        // The callback is set before start, so the view has this service's two color getters
        // available once it runs.
        getFlipClockView().setCallBack(this);

        getFlipClockView().start();

        MultiColorBean foreColor = getForegroundBean();
        MultiColorBean backColor = getBackgroundBean();

        // The screen background behind the clock follows the same fallback, with main_background
        // as the last resort.
        MultiColorBean screenBgColorBean = ClockSettings.getScreenBgColorBean();

        if (screenBgColorBean == null) {
            int screenBgColor = ClockSettings.getScreenBgColor();
            if (screenBgColor != -100) {
                screenBgColorBean = new MultiColorBean(false,
                        new int[]{screenBgColor},
                        MultiColorItemType.CUSTOM_COLOR);
            } else {
                screenBgColorBean = new MultiColorBean(false,
                        new int[]{ContextCompat.getColor(getApplicationContext(), R.color.main_background)},
                        MultiColorItemType.CUSTOM_COLOR);
            }
        }

        // A PICTURE bean is loaded as a drawable by Glide from its picture path URI and handed to
        // DreamBackgroundTarget. A gradient bean is drawn diagonally on the main view, and any
        // other type paints the main view with the bean's first color.
        if (screenBgColorBean.getType() == MultiColorItemType.PICTURE) {
            RequestBuilder requestBuilder = Glide.with(getApplicationContext())
                    .asDrawable();
            requestBuilder = requestBuilder.load(Uri.parse(screenBgColorBean.getPicturePath()));
            requestBuilder.into(new DreamBackgroundTarget(this));
        } else if (screenBgColorBean.getType() == MultiColorItemType.GRADIENT_COLOR) {
            View view = (View)mainView.getValue();
            AppUtils.applyDiagonalGradient(view, screenBgColorBean);
        } else {
            View view = (View)mainView.getValue();
            view.setBackgroundColor(screenBgColorBean.getColors()[0]);
        }

        // The colors resolved above are applied first, and refresh then redraws the view with
        // them.
        getFlipClockView().setColors(foreColor, backColor);

        getFlipClockView().refresh();

        int animType = ClockSettings.getAnimationType();

        int threeDType = ClockSettings.getThreeDEffectType();

        getFlipClockView().setAnimationType(animType);
        getFlipClockView().setThreeDEffectType(threeDType);

        getFlipClockView().setFlipClockIsShowSecond(ClockSettings.isClockShowSecond());

        String isGlint = ClockSettings.cache.read("clock_is_glint");

        // Glint is on when the cached value is missing, empty or equal to "0". Any other stored
        // value, such as "1", turns it off.
        getFlipClockView().setFlipClockIsGlint(TextUtils.isEmpty(isGlint) || Intrinsics.areEqual(isGlint, "0"));
    }

    @Override
    public final void onDreamingStopped() {
        getFlipClockView().stop();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A non-interactive dream is dismissed by the system on user input instead of passing
        // touches to this layout.
        this.setInteractive(false);

        this.setFullscreen(true);

        // Inflating here, after attach and before onDreamingStarted, is what lets the lazy view
        // lookups succeed.
        this.setContentView(R.layout.dream_layout);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
