package com.calmetor.awesome_clock_ace;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import ads.AppOpenAdHolder;
import ads.SharedInstance;

import base.ActivityRef;

import callback.SuccessConsumer;

import app.clock.ClockFragment;

import com.google.android.gms.internal.ads.g2_2;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import com.calmetor.awesome_clock_ace.utils.BillingHelper;
import com.calmetor.awesome_clock_ace.utils.HandAnimateHelper;

import config.SelectionOptions;

import databinding.ActivityMainBinding;

import fb.f_2;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import loader.AppOpenAdCallable;

import ob.e_2;

import setting.listener.ActionClickListener;

import support.AppCompanion;
import app.clock.support.ClockSettings;
import support.ProStatus;
import app.clock.support.RawResourcePlayer;

import ui.ErrorConsumer;
import app.ui.FeatureClickListener;
import app.ui.SettingsClickListener;
import app.ui.TabClickListener;
import app.ui.TabSelectClickListener;
import app.ui.TabSelectionObserver;

import viewmodel.StyleViewModel;

import wa.g_2;

import wb.l_2;

import xb.h_2;

/**
 * Main clock screen. Builds its views by hand from activity_main. It may hold non-pro users behind
 * an overlay while an app-open ad is awaited, shows a one-time arrow hint, and hosts ClockFragment
 * in loadingLayout3.
 */
public final class MainActivity extends ActivityRef {
    public static final int DEFAULT_CODE;
    public ActivityMainBinding binding;
    public HandAnimateHelper arrowHelper;
    public long lastResumeTime;
    /**
     * One-shot flag read in onResume. When it is true, the next resume clears it and marks the
     * shared RawResourcePlayer as not prepared.
     */
    public boolean pendingReset;
    /**
     * The loader calls findViewById, which returns null until setContentView has run in onCreate,
     * so this must not be read earlier.
     */
    public final e_2 overlayView$delegate;
    public final e_2 motionLayout$delegate;
    /**
     * The loader builds the handler on the main looper, so message 70 is handled on the UI thread,
     * where the motion layout may be touched.
     */
    public final e_2 handler$delegate;

    static {
        DEFAULT_CODE = 0;
    }

    public MainActivity() {
        final class OverlayViewLoader extends h_2 implements wb.a_2 {
            @Override
            public final Object d() {
                return MainActivity.this.findViewById(R.id.loadingLayout2);
            }

            public OverlayViewLoader() {
                super(0);
            }
        }
        OverlayViewLoader overlayViewLoader = new OverlayViewLoader();
        overlayView$delegate = new e_2<>(overlayViewLoader);
        final class MotionLayoutLoader extends h_2 implements wb.a_2 {
            @Override
            public final Object d() {
                return (MotionLayout) MainActivity.this.findViewById(2131296579);
            }

            public MotionLayoutLoader() {
                super(0);
            }
        }
        MotionLayoutLoader motionLayoutLoader = new MotionLayoutLoader();
        motionLayout$delegate = new e_2<>(motionLayoutLoader);
        final class LoadingLayoutLoader extends h_2 implements wb.a_2 {
            @Override
            public final Object d() {
                return (FrameLayout) MainActivity.this.findViewById(R.id.loadingLayout);
            }

            public LoadingLayoutLoader() {
                super(0);
            }
        }
        LoadingLayoutLoader loadingLayoutLoader = new LoadingLayoutLoader();
        new e_2<>(loadingLayoutLoader);
        final class HandlerLoader extends h_2 implements wb.a_2 {
            @Override
            public final Object d() {
                Looper mainLooper = Looper.getMainLooper();
                return new MainActivityHandler(MainActivity.this, mainLooper);
            }

            public HandlerLoader() {
                super(0);
            }
        }
        HandlerLoader handlerLoader = new HandlerLoader();
        handler$delegate = new e_2<>(handlerLoader);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class always receives null, so saved state from a previous instance is not
        // handed to it. A fresh ClockFragment is added further down on every creation.
        super.onCreate(null);
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // i starts at cover and is set to the failing id on each fallthrough. The throw at the end
        // then names the first missing view. Example: if loadingLayout2 is absent, the message
        // ends with its resource name.
        int i = R.id.cover;
        FrameLayout frameLayout = (FrameLayout) g2_2.h(inflate, R.id.cover);
        if (frameLayout != null) {
            FrameLayout frameLayout2 = (FrameLayout) g2_2.h(inflate, R.id.loadingLayout);
            if (frameLayout2 != null) {
                FrameLayout frameLayout3 = (FrameLayout) g2_2.h(inflate, R.id.loadingLayout2);
                if (frameLayout3 != null) {
                    FrameLayout frameLayout4 = (FrameLayout) g2_2.h(inflate, R.id.loadingLayout3);
                    if (frameLayout4 != null) {
                        // iv_anim_arrow is only checked for presence and is not kept in the
                        // binding. It is looked up again by id when the hint is shown.
                        if ((ImageView) g2_2.h(inflate, R.id.iv_anim_arrow) != null) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) g2_2.h(inflate, R.id.loadingBar1);
                            if (appCompatImageView != null) {
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) g2_2.h(inflate, R.id.loadingBar2);
                                if (appCompatImageView2 != null) {
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) g2_2.h(inflate, R.id.loadingBar3);
                                    if (appCompatImageView3 != null) {
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) g2_2.h(inflate, R.id.loadingBar4);
                                        if (appCompatImageView4 != null) {
                                            // The layout root must be a MotionLayout, or this cast
                                            // throws ClassCastException. It is passed to the
                                            // binding both as the root and as the motion layout.
                                            MotionLayout motionLayout = (MotionLayout) inflate;
                                            this.binding = new ActivityMainBinding(motionLayout, frameLayout, frameLayout2, frameLayout3, frameLayout4, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, motionLayout);
                                            setContentView(motionLayout);
                                            AppCompanion appCompanion = GlobalApp.companion;
                                            // Counts every onCreate, including recreations. The ad
                                            // wait below needs a count of at most 1, so a
                                            // recreation that raises it to 2 skips the wait.
                                            GlobalApp.Holder.getInstance().launchCount++;
                                            // On the first launch after the setting page was seen, wait for the app-open ad and show it to non-pro users.
                                            if (getSharedPreferences("TrineaAndroidCommon", 0)
                                                    .getBoolean("sp_has_show_setting_page", false)
                                                    && GlobalApp.Holder.getInstance().launchCount <= 1) {
                                                Boolean currentProStatus = BillingHelper.Companion.getInstance(GlobalApp.Holder.getInstance()).proStatus
                                                        .d();
                                                // A pro status that is still null counts as not pro.
                                                if (currentProStatus == null ? true : !currentProStatus.booleanValue()) {
                                                    // 0 is VISIBLE. The overlay stays up until one of
                                                    // the two callbacks below sets it to 8, GONE.
                                                    getOverlayView().setVisibility(0);
                                                    AppOpenAdHolder appOpenAdHolder = AppOpenAdHolder.INSTANCE;
                                                    appOpenAdHolder.getClass();
                                                    AppOpenAdCallable adCallable = new AppOpenAdCallable(appOpenAdHolder);
                                                    fb.b_2 adSource = new fb.b_2<>(adCallable);
                                                    TimeUnit unit = TimeUnit.SECONDS;
                                                    g_2 scheduler = lb.a_2.a;
                                                    if (unit == null) {
                                                        throw new NullPointerException("timeUnit is null");
                                                    }
                                                    if (scheduler == null) {
                                                        throw new NullPointerException("scheduler is null");
                                                    }
                                                    wa.b_2 timed = new f_2<>(adSource, unit, scheduler);
                                                    xa.c_2 resultScheduler = xa.a_2.a;
                                                    if (resultScheduler == null) {
                                                        throw new NullPointerException("scheduler == null");
                                                    }
                                                    wa.b_2 timer = timed.e(resultScheduler);
                                                    final class AdReadyCallback extends h_2 implements l_2 {
                                                        @Override
                                                        public final Object c(Object o) {
                                                            Boolean result = (Boolean) o;
                                                            int i = MainActivity.DEFAULT_CODE;
                                                            MainActivity activity = MainActivity.this;
                                                            activity.getOverlayView().setVisibility(8);
                                                            AppOpenAdHolder holder = AppOpenAdHolder.INSTANCE;
                                                            holder.getClass();
                                                            BillingHelper.Companion companion = BillingHelper.Companion;
                                                            AppCompanion appCompanion = GlobalApp.companion;
                                                            Boolean proStatus = companion.getInstance(GlobalApp.Holder.getInstance()).proStatus.d();
                                                            // Pro status is read again when the result arrives
                                                            // instead of reusing currentProStatus, so a change
                                                            // during the wait is respected. statusChecked must
                                                            // also be true.
                                                            if ((proStatus == null ? true : !proStatus.booleanValue())
                                                                    && companion.getInstance(GlobalApp.Holder.getInstance()).statusChecked) {
                                                                t5.a_2 appOpenAd = holder.appOpenAd;
                                                                // The ad may be null here. The timestamp below is
                                                                // written anyway, so a missing ad still counts as a
                                                                // shown cold-open ad.
                                                                if (appOpenAd != null) {
                                                                    appOpenAd.d(activity);
                                                                }
                                                                // Epoch milliseconds. commit() writes synchronously
                                                                // on this thread. The in-memory lastColdOpenAdTime
                                                                // comes from a second Date, so it can differ from
                                                                // the stored value by a few milliseconds.
                                                                long time = new Date().getTime();
                                                                SharedPreferences.Editor editor = activity.getSharedPreferences("TrineaAndroidCommon",
                                                                        0).edit();
                                                                editor.putLong("sp_key_has_shown_cold_open_ad", time);
                                                                editor.commit();
                                                                GlobalApp.Holder.getInstance().lastColdOpenAdTime = new Date().getTime();
                                                            }
                                                            return ob.f_2.a;
                                                        }

                                                        public AdReadyCallback() {
                                                            super(1);
                                                        }
                                                    }
                                                    AdReadyCallback adReadyCallback = new AdReadyCallback();
                                                    SuccessConsumer successConsumer = new SuccessConsumer(adReadyCallback);
                                                    final class AdErrorCallback extends h_2 implements l_2 {
                                                        @Override
                                                        public final Object c(Object o) {
                                                            // On failure only the overlay is hidden, and no
                                                            // timestamp is stored.
                                                            Throwable error = (Throwable) o;
                                                            int i = MainActivity.DEFAULT_CODE;
                                                            MainActivity.this.getOverlayView().setVisibility(8);
                                                            return ob.f_2.a;
                                                        }

                                                        public AdErrorCallback() {
                                                            super(1);
                                                        }
                                                    }
                                                    AdErrorCallback adErrorCallback = new AdErrorCallback();
                                                    ErrorConsumer errorConsumer = new ErrorConsumer(adErrorCallback);
                                                    timer.b(new eb.b_2<>(successConsumer, errorConsumer));
                                                } else {
                                                    // Every path that does not start the ad wait hides
                                                    // the overlay, either here or in the else below.
                                                    getOverlayView().setVisibility(8);
                                                }
                                            } else {
                                                getOverlayView().setVisibility(8);
                                            }
                                            // This must run after binding is assigned, because
                                            // bindClickListeners dereferences binding.
                                            initBase();
                                            applyThemeColor();
                                            bindClickListeners();
                                            // Hint for users who have neither seen the settings
                                            // page nor bought pro. arrowHelper becomes non-null
                                            // only on this path, and onResume checks it before
                                            // hiding the hint.
                                            if (!getSharedPreferences("TrineaAndroidCommon", 0)
                                                    .getBoolean("sp_has_show_setting_page", false) && !ProStatus.isPro(this)) {
                                                View findViewById = findViewById(R.id.iv_anim_arrow);
                                                View findViewById2 = findViewById(R.id.cover);
                                                findViewById2.setVisibility(0);
                                                HandAnimateHelper handAnimateHelper = this.arrowHelper = new HandAnimateHelper(findViewById);
                                                u.a(handAnimateHelper);
                                            }
                                            FragmentManager fragmentManager = B.a.v;
                                            fragmentManager.getClass();
                                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                                            // A new ClockFragment is committed into loadingLayout3
                                            // on every creation.
                                            transaction.e(R.id.loadingLayout3, new ClockFragment(), null, 2);
                                            transaction.d(true);
                                            StyleViewModel viewModel = AppUtils.getViewModel(this, StyleViewModel.class);
                                            // No observer is registered when AppUtils returns
                                            // null.
                                            if (viewModel != null) {
                                                viewModel.styleIndex.observe(this, new TabSelectionObserver(this));
                                            }
                                            return;
                                        }
                                        i = R.id.loadingBar4;
                                    } else {
                                        i = R.id.loadingBar3;
                                    }
                                } else {
                                    i = R.id.loadingBar2;
                                }
                            } else {
                                i = R.id.loadingBar1;
                            }
                        } else {
                            i = R.id.iv_anim_arrow;
                        }
                    } else {
                        i = R.id.loadingLayout3;
                    }
                } else {
                    i = R.id.loadingLayout2;
                }
            } else {
                i = R.id.loadingLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only D-pad and enter keys restart the idle timer.
        if (keyCode != 66) {
            // Key codes: 66 is ENTER, 19 to 22 are DPAD_UP, DOWN, LEFT and RIGHT, and 23 is
            // DPAD_CENTER. Every other key goes straight to the base class.
            switch (keyCode) {
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    break;
                default:
                    return super.onKeyDown(keyCode, event);
            }
        }
        // Acts only when the motion layout sits at its end state.
        if (((MotionLayout) this.motionLayout$delegate.a()).getCurrentState() == R.id.end) {
            ((MotionLayout) this.motionLayout$delegate.a()).F();
        }
        ((Handler) this.handler$delegate.a()).removeCallbacksAndMessages(null);
        ((Handler) this.handler$delegate.a()).sendEmptyMessageDelayed(70, 4000L);
        // Handled keys are still passed on, so whether they are consumed is left to the base
        // class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the reset, so one set leads to exactly one reset.
        if (this.pendingReset) {
            this.pendingReset = false;
            RawResourcePlayer.Companion.getInstance(this).prepared = false;
        }
        SharedInstance.instance.getClass();
        // Once the settings page has been seen, the hint is torn down. arrowHelper is not set back
        // to null, so this block repeats on every later resume.
        if (this.arrowHelper != null && getSharedPreferences("TrineaAndroidCommon", 0).getBoolean("sp_has_show_setting_page", false)) {
            View findViewById = findViewById(R.id.iv_anim_arrow);
            View findViewById2 = findViewById(R.id.cover);
            findViewById.setVisibility(8);
            findViewById2.setVisibility(8);
            HandAnimateHelper handAnimateHelper = this.arrowHelper;
            if (handAnimateHelper != null) {
                Animator t = handAnimateHelper.animator;
                if (t != null) {
                    // Listeners are removed only after cancel(), so they still receive the cancel
                    // and end callbacks it sends.
                    t.cancel();
                    handAnimateHelper.animator.removeAllUpdateListeners();
                    handAnimateHelper.animator.removeAllListeners();
                }
            }
            HandAnimateHelper handAnimateHelper2 = this.arrowHelper;
            u.b(handAnimateHelper2);
        }
    }

    public final View getOverlayView() {
        return (View) this.overlayView$delegate.a();
    }

    /**
     * Points the shared RawResourcePlayer at the resource for the current selection index. The
     * index must lie within SelectionOptions.resourceIds, or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void applyThemeColor() {
        int index = ClockSettings.getSelectionIndex();
        int resourceId = SelectionOptions.resourceIds[index];
        RawResourcePlayer.Companion.getInstance(this).resourceId = resourceId;
    }

    /**
     * Requires binding to be set.
     */
    public final void bindClickListeners() {
        this.binding.loadingBar3.setOnClickListener(new SettingsClickListener(this, 0));
        this.binding.loadingBar2.setOnClickListener(new FeatureClickListener(0, this));
        this.binding.loadingBar1.setOnClickListener(new TabSelectClickListener(0, this));
        this.binding.loadingLayout3.setOnClickListener(new TabClickListener(0, this));
        // This method attaches no listener to loadingBar4 for pro users.
        if (!ProStatus.isPro(this)) {
            this.binding.loadingBar4.setOnClickListener(new ActionClickListener(this, 2));
        }
    }

    /**
     * Writes only when index differs from the current value. A null current value always counts as
     * different, so the first call always writes.
     */
    public final void setStyleIndex(int index) {
        StyleViewModel viewModel = AppUtils.getViewModel(this, StyleViewModel.class);
        if (viewModel != null) {
            MutableLiveData<Integer> mutableLiveData = viewModel.styleIndex;
            Integer current = mutableLiveData.d();
            if (current == null || current.intValue() != index) {
                mutableLiveData.j(Integer.valueOf(index));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
