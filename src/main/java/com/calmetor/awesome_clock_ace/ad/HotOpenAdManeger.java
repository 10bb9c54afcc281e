/*
 * Shows an app-open ad when the app returns to the foreground, and keeps one loaded for the next
 * time. The constructor hooks the manager into the activity callbacks and the process lifecycle.
 * The activity callbacks keep currentActivity pointing at the latest started or resumed activity,
 * and the process start event drives onStart. onStart either shows the held ad on MainActivity or
 * calls loadAd. loadAd stores the loaded ad and its load time, and isAdAvailable treats that pair
 * as usable for four hours, with the purchase state from PurchaseManager gating any showing.
 */
package com.calmetor.awesome_clock_ace.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.HotOpenAdCallback;

import app.clock.support.ScreenUtils;

import java.util.Date;

import r5.f_2;
import r5.k_2;

public final class HotOpenAdManeger implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    @Nullable public GlobalApp application;

    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public long loadTime;
    @Nullable public Activity currentActivity;
    public boolean isShowingAd;

    public HotOpenAdManeger() {
    }

    /**
     * This registration is what makes onStart and the activity callbacks fire. The no-argument
     * constructor leaves application null, so loadAd then returns before sending any request.
     */
    public HotOpenAdManeger(GlobalApp application) {
        this.application = application;

        application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early only when a fresh ad is held and the purchase state reads TRUE. In every other
     * case a new load starts and the callback is replaced.
     */
    public final void loadAd() {
        if (isAdAvailable() &&
                Boolean.TRUE.equals(PurchaseManager.Companion.getInstance(GlobalApp.AppHolder.getApplication()).purchasedState.getValue())) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdLoaded(Object obj) {
                // Stores the ad and stamps its load time, which isAdAvailable later uses to expire
                // it.
                appOpenAd = (AppOpenAd) obj;
                loadTime = (new Date()).getTime();
            }

            @Override
            public final void onAdFailedToLoad(k_2 loadAdError) {

            }
        };
        f_2 request = new f_2(new f_2.a_2());
        if (application == null) {
            return;
        }

        if (loadCallback == null) {
            return;
        }

        // Orientation 2 in landscape, 1 otherwise.
        AppOpenAd.load(application,
                adUnitId,
                request,
                ScreenUtils.isLandscape(GlobalApp.AppHolder.getApplication()) ? 2 : 1,
                loadCallback);
    }

    public final boolean isAdAvailable() {
        // 4 * 3600000 is 14,400,000 ms, or four hours. An ad loaded at time T counts as available
        // until just before T + 14,400,000 ms, after which onStart loads a new one.
        return appOpenAd != null && (new Date().getTime() - loadTime < (4 * 3600000));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        if (!isShowingAd && isAdAvailable() &&
                !Boolean.TRUE.equals(PurchaseManager.Companion.getInstance(GlobalApp.AppHolder.getApplication()).purchasedState.getValue())) {
            HotOpenAdCallback callback = new HotOpenAdCallback(this);
            Date date = new Date();
            long diff = date.getTime() - GlobalApp.AppHolder.getApplication().lastColdOpenAdTime;
            // Only on MainActivity and more than two minutes after the app start.
            if (!(currentActivity instanceof MainActivity) || diff <= 120000L || currentActivity == null) {
                return;
            }
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(callback);
            }

            if (appOpenAd != null) {
                appOpenAd.show(currentActivity);
            }

        } else {
            // Reached when an ad is already showing, no fresh ad is held, or the user has
            // purchased.
            loadAd();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Drops the activity reference on destruction, so a destroyed activity is not kept or used
        // for showing until another one starts.
        currentActivity = null;
    }
}
