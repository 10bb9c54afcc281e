package com.calmetor.awesome_clock_ace;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.RemoteException;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import app.clock.support.BillingSetupListener;
import app.clock.support.CrashFilterHandler;
import app.clock.support.FileCache;
import app.ui.GlobalAppObserver;

import adsconfig.AdsConfig;

import adsinit.BackgroundInitRunnable;
import adsinit.InitializationCompleteCallback;
import adsinit.MobileAdsSettingManager;

import adsutil.AdLog;
import adsutil.AdsExecutors;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.BackgroundInitSwitch;
import com.google.android.gms.internal.ads.AdsFlags;
import com.calmetor.awesome_clock_ace.ad.HotOpenAdManeger;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import java.io.File;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.AppCompanion;

/**
 * Process-wide application; instance and cache stay null until onCreate sets them.
 */
public final class GlobalApp extends Application {

    public static FileCache cache;
    // The companion other files reach the application through.
    public static final AppCompanion Companion = new AppCompanion();
    public static GlobalApp instance;
    public final Lazy<HotOpenAdManeger> hotOpenAdHolder;
    // Counts MainActivity creations in this process (MainActivity's cold-open check).
    public int launchCount;
    // Time of the last app-open ad shown (cold or hot open).
    public long lastColdOpenAdTime;

    public GlobalApp() {
        hotOpenAdHolder = LazyKt.lazy(new HotOpenAdFactory());
    }

    // Creates the hot-open ad manager when the lazy holder is first read.
    private final class HotOpenAdFactory extends Lambda implements Function0 {
        HotOpenAdFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new HotOpenAdManeger(GlobalApp.this);
        }
    }

    /**
     * Starts ad setup once per process; later calls only register another observer or, when
     * initialized is set, call getInitializationStatus().
     */
    public final void initAds() {
        GlobalAppObserver observer = new GlobalAppObserver();
        final MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        boolean startInit = false;

        // Under listenerLock exactly one caller sees both initializing and initialized false, sets
        // initializing and runs the initialization.
        synchronized (settingManager.listenerLock) {
            if (settingManager.initializing) {
                settingManager.listeners.add(observer);
            } else if (settingManager.initialized) {
                // With initialized set the observer is not added; only getInitializationStatus() is
                // called.
                settingManager.getInitializationStatus();
            } else {
                settingManager.initializing = true;
                settingManager.listeners.add(observer);
                startInit = true;
            }
        }
        // The actual initialization runs after the listener lock is released.
        if (startInit) {
            // settingsLock serializes the setup steps below, apart from listenerLock.
            synchronized (settingManager.settingsLock) {
                try {
                    settingManager.connectService(this);
                    settingManager.service.setInitializationCompleteCallback(new InitializationCompleteCallback(settingManager));
                    settingManager.service.setAdapterCreator(new AdapterCreator());
                    settingManager.requestConfiguration.getClass();
                    settingManager.requestConfiguration.getClass();
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlags.initialize(this);
                // Both routes off the calling thread also need the initOnBackgroundThread flag; without it
                // initialization runs synchronously here.
                if (((Boolean) BackgroundInitSwitch.bgThread.get()).booleanValue() && ((Boolean) AdsConfig.instance.flags.get(AdsFlags.initOnBackgroundThread)).booleanValue()) {
                    AdLog.debug("Initializing on bg thread");
                    AdsExecutors.backgroundExecutor.execute(new BackgroundInitRunnable(settingManager, this));
                } else if (((Boolean) BackgroundInitSwitch.b.get()).booleanValue() && ((Boolean) AdsConfig.instance.flags.get(AdsFlags.initOnBackgroundThread)).booleanValue()) {
                    AdsExecutors.b.execute(new BackgroundInitRunnable(settingManager, this));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    settingManager.initialize(this);
                }
            }
        }
        // Reading the lazy value creates the hot-open ad manager.
        hotOpenAdHolder.getValue();
    }

    public static final class AppHolder {

        /**
         * If the Intrinsics call returns, throw null still raises a NullPointerException, so a null instance is
         * never returned.
         */
        public static GlobalApp getApplication() {
            if (instance != null) {
                return instance;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sApplication");
                throw null;
            }

        }

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The previous default handler is passed to CrashFilterHandler; installing it first lets
        // failures later in startup reach it.
        Thread.UncaughtExceptionHandler originHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashFilterHandler(originHandler));
        // Set before initAds so code reached from there can use getApplication.
        instance = this;
        // One cache instance per cache directory and process.
        File file = new File(getCacheDir(), "ACache");
        HashMap instances = FileCache.entries;
        // A cache dir plus pid 1234 gives "<cacheDir>/ACache_1234"; getAbsoluteFile() prints the
        // same text as the getAbsolutePath() used in put.
        String key = String.valueOf(file.getAbsoluteFile()) + "_" + android.os.Process.myPid();
        FileCache fileCache = (FileCache) instances.get(key);
        if (fileCache == null) {
            fileCache = new FileCache(file);
            instances.put(file.getAbsolutePath() + "_" + android.os.Process.myPid(), fileCache);
        }
        cache = fileCache;
        initAds();
        PurchaseManager manager = PurchaseManager.Companion.getInstance(this);
        // Setup with BillingSetupListener starts only when b() returns false.
        if (!manager.getBillingClient().b()) {
            manager.getBillingClient().g(new BillingSetupListener(manager));
        }
    }

    // Installs MultiDex unless the VM already supports it.
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        String message;
        // When the VM supports multidex nothing is patched and only the message is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    // A RuntimeException here is treated as a test context and leads to the early
                    // return below.
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // This return skips the final log line.
                    return;
                }
                MultiDex.install(this);
                message = "install done";
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure aborts application start with a RuntimeException carrying only
                // the original message, not the cause.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }
}
