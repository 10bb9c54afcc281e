/*
 * Runs the main clock screen. onCreate inflates the layout, checks that each required child view
 * exists, builds the binding and places a ClockFragment in loadingLayout3. When the setting-page
 * flag is set and GlobalApp's launchCount is at most 1 after its increment, a non-pro user sees a
 * full-screen overlay while an app-open ad is awaited with a timeout; the ad is shown when the
 * wait ends with a value, and otherwise the overlay is hidden at once. Users who have not seen the
 * setting page and are not pro get an animated arrow hint over the cover view instead, which
 * onResume removes once the flag is set. D-pad and enter keys move the motion layout to its end
 * state and post message 70 to a main-looper MainActivityHandler, which moves it back after four
 * seconds without such keys; onDestroy drops that pending message.
 */
package com.calmetor.awesome_clock_ace;

import android.animation.Animator;
import android.content.Context;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import ads.AppOpenAdHolder;
import ads.SharedInstance;

import base.ActivityRef;

import callback.SuccessConsumer;

import app.clock.ClockFragment;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import com.calmetor.awesome_clock_ace.utils.HandAnimateHelper;

import config.SelectionOptions;

import databinding.ActivityMainBinding;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import loader.AppOpenAdCallable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import setting.listener.ActionClickListener;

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


public final class MainActivity extends ActivityRef {
    public static final int DEFAULT_CODE;
    public ActivityMainBinding binding;
    public HandAnimateHelper arrowHelper;
    public long lastResumeTime;
    /**
     * When true, the next onResume clears it and sets disabled = false on the shared
     * RawResourcePlayer; onResume is the only place here that reads or resets it.
     */
    public boolean pendingReset;
    /**
     * Resolves loadingLayout2 on the first getValue() and keeps that result, so the first read
     * must come after setContentView: a null from findViewById would be cached by the Lazy for the
     * activity's whole life.
     */
    public final Lazy overlayView$delegate;
    /**
     * Read by onKeyDown to move the layout forward, and by MainActivityHandler, which reaches this
     * field directly to move it back.
     */
    public final Lazy motionLayout$delegate;
    /**
     * Created on first use and bound to the main looper, so message 70 is handled on the UI
     * thread, where the MotionLayout may be changed.
     */
    public final Lazy handler$delegate;

    static {
        DEFAULT_CODE = 0;
    }

    public MainActivity() {
        final class OverlayViewLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return MainActivity.this.findViewById(R.id.loadingLayout2);
            }

            public OverlayViewLoader() {
                super(0);
            }
        }
        OverlayViewLoader overlayViewLoader = new OverlayViewLoader();
        overlayView$delegate = LazyKt.lazy(overlayViewLoader);
        final class MotionLayoutLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (MotionLayout) MainActivity.this.findViewById(R.id.motion_layout);
            }

            public MotionLayoutLoader() {
                super(0);
            }
        }
        MotionLayoutLoader motionLayoutLoader = new MotionLayoutLoader();
        motionLayout$delegate = LazyKt.lazy(motionLayoutLoader);
        final class LoadingLayoutLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (FrameLayout) MainActivity.this.findViewById(R.id.loadingLayout);
            }

            public LoadingLayoutLoader() {
                super(0);
            }
        }
        LoadingLayoutLoader loadingLayoutLoader = new LoadingLayoutLoader();
        LazyKt.lazy(loadingLayoutLoader);
        final class HandlerLoader extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Looper mainLooper = Looper.getMainLooper();
                return new MainActivityHandler(MainActivity.this, mainLooper);
            }

            public HandlerLoader() {
                super(0);
            }
        }
        HandlerLoader handlerLoader = new HandlerLoader();
        handler$delegate = LazyKt.lazy(handlerLoader);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        // Inflated with no parent; the root must be a MotionLayout, since it is cast to one and
        // handed to both the binding and setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId starts at cover and is set to the failing id on each fallthrough. The throw at the end
        // then names the first missing view. Example: if loadingLayout2 is absent, the message
        // ends with its resource name.
        int missingId = R.id.cover;
        FrameLayout cover = (FrameLayout) ViewBindings.findChildViewById(root, R.id.cover);
        if (cover != null) {
            FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.loadingLayout);
            if (loadingLayout != null) {
                FrameLayout loadingLayout2 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.loadingLayout2);
                if (loadingLayout2 != null) {
                    FrameLayout loadingLayout3 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.loadingLayout3);
                    if (loadingLayout3 != null) {
                        // iv_anim_arrow is only checked for presence and is not stored in the
                        // binding; the hint code below finds it again with findViewById.
                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_anim_arrow) != null) {
                            AppCompatImageView loadingBar1 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.loadingBar1);
                            if (loadingBar1 != null) {
                                AppCompatImageView loadingBar2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.loadingBar2);
                                if (loadingBar2 != null) {
                                    AppCompatImageView loadingBar3 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.loadingBar3);
                                    if (loadingBar3 != null) {
                                        AppCompatImageView loadingBar4 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.loadingBar4);
                                        if (loadingBar4 != null) {
                                            MotionLayout motionLayout = (MotionLayout) root;
                                            // The root MotionLayout is passed twice, once as the
                                            // binding root and once as its motion-layout field.
                                            this.binding = new ActivityMainBinding(motionLayout, cover, loadingLayout, loadingLayout2, loadingLayout3, loadingBar1, loadingBar2, loadingBar3, loadingBar4, motionLayout);
                                            setContentView(motionLayout);
                                            // The count is raised before the check below, so the
                                            // first onCreate sees 1 and may show the ad, while a
                                            // second onCreate against the same GlobalApp instance,
                                            // such as after the activity is recreated, sees 2 and
                                            // skips it.
                                            GlobalApp.Companion.getInstance().launchCount++;
                                            // On the first launch after the setting page was seen, wait for the app-open ad and show it to non-pro users.
                                            if (getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE)
                                                    .getBoolean("sp_has_show_setting_page", false)
                                                    && GlobalApp.Companion.getInstance().launchCount <= 1) {
                                                // A purchase state that is still null counts as
                                                // non-pro, so the ad path is taken until a true
                                                // value is known.
                                                Boolean currentProStatus = PurchaseManager.Companion.getInstance(GlobalApp.Companion.getInstance()).purchasedState
                                                        .getValue();
                                                if (currentProStatus == null ? true : !currentProStatus.booleanValue()) {
                                                    // The overlay stays up until one of the two
                                                    // callbacks below hides it.
                                                    getOverlayView().setVisibility(View.VISIBLE);
                                                    AppOpenAdHolder appOpenAdHolder = AppOpenAdHolder.INSTANCE;
                                                    appOpenAdHolder.getClass();
                                                    AppOpenAdCallable adCallable = new AppOpenAdCallable(appOpenAdHolder);
                                                    Observable<Boolean> adSource = Observable.create(adCallable);
                                                    TimeUnit unit = TimeUnit.SECONDS;
                                                    Scheduler scheduler = Schedulers.computation();
                                                    if (unit == null) {
                                                        throw new NullPointerException("timeUnit is null");
                                                    }
                                                    if (scheduler == null) {
                                                        throw new NullPointerException("scheduler is null");
                                                    }
                                                    // If the ad source emits nothing within
                                                    // AppOpenAdCallable.TIMEOUT_SECONDS seconds, a
                                                    // TimeoutException goes to the error callback, so
                                                    // the overlay is not left up indefinitely. observeOn
                                                    // then moves both callbacks to the main thread,
                                                    // which they need because they change view
                                                    // visibility and show the ad.
                                                    Observable<Boolean> timed = adSource.timeout(AppOpenAdCallable.TIMEOUT_SECONDS, unit, scheduler);
                                                    Scheduler resultScheduler = AndroidSchedulers.mainThread();
                                                    if (resultScheduler == null) {
                                                        throw new NullPointerException("scheduler == null");
                                                    }
                                                    Observable<Boolean> timer = timed.observeOn(resultScheduler);
                                                    // Runs on the main thread for each value the ad
                                                    // source emits. The Boolean itself is not inspected,
                                                    // so any value ends the wait and hides the overlay.
                                                    final class AdReadyCallback extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object o) {
                                                            Boolean result = (Boolean) o;
                                                            MainActivity activity = MainActivity.this;
                                                            activity.getOverlayView().setVisibility(View.GONE);
                                                            AppOpenAdHolder holder = AppOpenAdHolder.INSTANCE;
                                                            holder.getClass();
                                                            PurchaseManager.Companion companion = PurchaseManager.Companion;
                                                            Boolean proStatus = companion.getInstance(GlobalApp.Companion.getInstance()).purchasedState.getValue();
                                                            // The pro state is read again because the user may
                                                            // have bought pro during the wait, and billingReady
                                                            // must also hold; if either check fails, nothing is
                                                            // shown or recorded.
                                                            if ((proStatus == null ? true : !proStatus.booleanValue())
                                                                    && companion.getInstance(GlobalApp.Companion.getInstance()).billingReady) {
                                                                AppOpenAd appOpenAd = holder.appOpenAd;
                                                                if (appOpenAd != null) {
                                                                    appOpenAd.show(activity);
                                                                }
                                                                // The time is recorded whenever the checks above
                                                                // pass, whether or not holder.appOpenAd was
                                                                // non-null. It is saved under
                                                                // sp_key_has_shown_cold_open_ad with commit(), which
                                                                // writes synchronously, and is also kept in
                                                                // GlobalApp.lastColdOpenAdTime from a second Date
                                                                // call.
                                                                long time = new Date().getTime();
                                                                SharedPreferences.Editor editor = activity.getSharedPreferences("TrineaAndroidCommon",
                                                                        Context.MODE_PRIVATE).edit();
                                                                editor.putLong("sp_key_has_shown_cold_open_ad", time);
                                                                editor.commit();
                                                                GlobalApp.Companion.getInstance().lastColdOpenAdTime = new Date().getTime();
                                                            }
                                                            return Unit.INSTANCE;
                                                        }

                                                        public AdReadyCallback() {
                                                            super(1);
                                                        }
                                                    }
                                                    AdReadyCallback adReadyCallback = new AdReadyCallback();
                                                    SuccessConsumer successConsumer = new SuccessConsumer(adReadyCallback);
                                                    // Receives the timeout or any other error from the
                                                    // ad source and only hides the overlay, so the
                                                    // screen becomes usable without the ad.
                                                    final class AdErrorCallback extends Lambda implements Function1 {
                                                        @Override
                                                        public final Object invoke(Object o) {
                                                            Throwable error = (Throwable) o;
                                                            MainActivity.this.getOverlayView().setVisibility(View.GONE);
                                                            return Unit.INSTANCE;
                                                        }

                                                        public AdErrorCallback() {
                                                            super(1);
                                                        }
                                                    }
                                                    AdErrorCallback adErrorCallback = new AdErrorCallback();
                                                    ErrorConsumer errorConsumer = new ErrorConsumer(adErrorCallback);
                                                    // Subscribing starts the wait; the overlay made
                                                    // visible above is hidden by whichever of the two
                                                    // callbacks runs.
                                                    timer.subscribe(successConsumer, errorConsumer);
                                                } else {
                                                    // A pro user needs no wait, so the overlay is hidden
                                                    // at once.
                                                    getOverlayView().setVisibility(View.GONE);
                                                }
                                            } else {
                                                // When the flag is unset or this is not the first
                                                // launch, the overlay is hidden at once.
                                                getOverlayView().setVisibility(View.GONE);
                                            }
                                            // These calls come after the binding is set, because
                                            // bindClickListeners reads its fields.
                                            initBase();
                                            applyThemeColor();
                                            bindClickListeners();
                                            // This path requires the setting-page flag to be
                                            // false, while the ad path above requires it to be
                                            // true, so a single onCreate never runs both.
                                            if (!getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE)
                                                    .getBoolean("sp_has_show_setting_page", false) && !ProStatus.isPro(this)) {
                                                View arrowView = findViewById(R.id.iv_anim_arrow);
                                                View coverView = findViewById(R.id.cover);
                                                coverView.setVisibility(View.VISIBLE);
                                                // arrowHelper is assigned only here; onResume treats
                                                // a non-null arrowHelper as the sign that the hint
                                                // was shown and must be removed.
                                                HandAnimateHelper handAnimateHelper = this.arrowHelper = new HandAnimateHelper(arrowView);
                                                getLifecycle().addObserver(handAnimateHelper);
                                            }
                                            FragmentManager fragmentManager = getSupportFragmentManager();
                                            fragmentManager.getClass();
                                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                                            // The clock fragment fills loadingLayout3 and replaces
                                            // whatever it held; commitAllowingStateLoss lets the
                                            // commit go through even if state has already been
                                            // saved.
                                            transaction.replace(R.id.loadingLayout3, new ClockFragment(), null);
                                            transaction.commitAllowingStateLoss();
                                            StyleViewModel viewModel = AppUtils.getViewModel(this, StyleViewModel.class);
                                            if (viewModel != null) {
                                                // The observer is bound to this activity's
                                                // lifecycle, so it receives style changes only while
                                                // the activity is started and is removed on destroy.
                                                viewModel.styleIndex.observe(this, new TabSelectionObserver(this));
                                            }
                                            return;
                                        }
                                        missingId = R.id.loadingBar4;
                                    } else {
                                        missingId = R.id.loadingBar3;
                                    }
                                } else {
                                    missingId = R.id.loadingBar2;
                                }
                            } else {
                                missingId = R.id.loadingBar1;
                            }
                        } else {
                            missingId = R.id.iv_anim_arrow;
                        }
                    } else {
                        missingId = R.id.loadingLayout3;
                    }
                } else {
                    missingId = R.id.loadingLayout2;
                }
            } else {
                missingId = R.id.loadingLayout;
            }
        }
        // Reached only when a lookup failed; getResourceName turns the saved id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Each D-pad or enter press clears any pending message and posts message 70 again, 4000 ms
     * later, so the return to the start state waits for four seconds without such keys. Example:
     * presses at 0 s and 3 s leave one message, handled at 7 s. For every key, the result is
     * whatever the base class returns.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only D-pad and enter keys restart the idle timer.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            // Every other key goes straight to the base class.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    break;
                default:
                    return super.onKeyDown(keyCode, event);
            }
        }
        // Acts only when the motion layout sits at its start (rest) state: the buttons come forward.
        if (((MotionLayout) this.motionLayout$delegate.getValue()).getCurrentState() == R.id.start) {
            ((MotionLayout) this.motionLayout$delegate.getValue()).transitionToEnd();
        }
        ((Handler) this.handler$delegate.getValue()).removeCallbacksAndMessages(null);
        ((Handler) this.handler$delegate.getValue()).sendEmptyMessageDelayed(70, 4000L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // pendingReset is cleared before the player is re-enabled, so this step runs once for each
        // time the flag is set.
        if (this.pendingReset) {
            this.pendingReset = false;
            RawResourcePlayer.Companion.getInstance(this).disabled = false;
        }
        SharedInstance.instance.getClass();
        // Runs when the hint was shown in onCreate and the setting page has since been seen. It
        // hides the arrow and cover, cancels the animator and removes its listeners so none of
        // them fires later, then detaches the helper from the lifecycle. arrowHelper is left
        // non-null, so these steps repeat on later resumes while the flag stays true.
        if (this.arrowHelper != null && getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE).getBoolean("sp_has_show_setting_page", false)) {
            View arrowView = findViewById(R.id.iv_anim_arrow);
            View coverView = findViewById(R.id.cover);
            arrowView.setVisibility(View.GONE);
            coverView.setVisibility(View.GONE);
            HandAnimateHelper handAnimateHelper = this.arrowHelper;
            if (handAnimateHelper != null) {
                Animator animator = handAnimateHelper.animator;
                if (animator != null) {
                    animator.cancel();
                    handAnimateHelper.animator.removeAllUpdateListeners();
                    handAnimateHelper.animator.removeAllListeners();
                }
            }
            getLifecycle().removeObserver(this.arrowHelper);
        }
    }

    public final View getOverlayView() {
        return (View) this.overlayView$delegate.getValue();
    }

    /**
     * Sets the sound resource: the saved clock sound position indexes
     * SelectionOptions.resourceIds, and the chosen raw resource id is stored on the shared
     * RawResourcePlayer. Example: position 2 stores resourceIds[2], and a position outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public final void applyThemeColor() {
        int index = ClockSettings.getClockSoundPosition();
        int resourceId = SelectionOptions.resourceIds[index];
        RawResourcePlayer.Companion.getInstance(this).resourceId = resourceId;
    }

    /**
     * Each click listener receives this activity. loadingBar4 gets a listener only for non-pro
     * users, so for pro users no listener is set on it here.
     */
    public final void bindClickListeners() {
        this.binding.loadingBar3.setOnClickListener(new SettingsClickListener(this, 0));
        this.binding.loadingBar2.setOnClickListener(new FeatureClickListener(0, this));
        this.binding.loadingBar1.setOnClickListener(new TabSelectClickListener(0, this));
        this.binding.loadingLayout3.setOnClickListener(new TabClickListener(0, this));
        if (!ProStatus.isPro(this)) {
            this.binding.loadingBar4.setOnClickListener(new ActionClickListener(this, 2));
        }
    }

    /**
     * Writes only when the value differs, because LiveData.setValue notifies active observers even
     * when the value is equal. Example: with current 1 and index 1 nothing changes, and a current
     * of null or 0 with index 1 becomes 1. setValue must run on the main thread, and nothing
     * happens when the view model is null.
     */
    public final void setStyleIndex(int index) {
        StyleViewModel viewModel = AppUtils.getViewModel(this, StyleViewModel.class);
        if (viewModel != null) {
            MutableLiveData<Integer> styleIndex = viewModel.styleIndex;
            Integer current = styleIndex.getValue();
            if (current == null || current.intValue() != index) {
                styleIndex.setValue(Integer.valueOf(index));
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Removes any pending message 70, so the handler does not move the motion layout after the
        // activity is gone; reading the delegate here creates the handler if no key was ever
        // pressed.
        super.onDestroy();
        ((Handler) this.handler$delegate.getValue()).removeCallbacksAndMessages(null);
    }
}
