/*
 * Drives MainActivity under Robolectric to check the app-open ad on a cold start and on a return
 * to the foreground, the rewarded ad behind ConfirmDialog, and the dialog's own buttons. setUp
 * pauses the Choreographer and rewinds the process-wide ProcessLifecycleOwner to a backgrounded
 * state bound to the current Application, so each test sees a fresh foreground transition. Tests
 * queue ad results in static lists such as AppOpenAd.testFills, call launch to build the activity,
 * sometimes call backgroundAndReturn, then assert on overlay visibility, show counts and reward
 * types. tearDown destroys the activity and empties the static singletons and queues the tests
 * touch, because they outlive one test's Application.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.ad.HotOpenAdManeger;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Issue 9: the cold-open wait, the hot-open ad, the confirm dialog and the rewarded unlock. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The Application of the current test; the value of its hotOpenAdHolder is the one hot-open
     * manager allowed to stay registered with ProcessLifecycleOwner.
     */
    private GlobalApp app;
    /**
     * Set by launch and used again by backgroundAndReturn and tearDown, so the same activity is
     * driven through its whole lifecycle.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = (GlobalApp) RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true); // the main screen's first-run hint animates 100000 times
        // Runs the work the Application queued on the main looper during startup before the
        // lifecycle state is rewound below.
        shadowOf(Looper.getMainLooper()).idle();
        // ProcessLifecycleOwner is process-wide and outlives each test's Application: drop the hot-open
        // managers of earlier Applications and start from a process in the background.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // The cast gives access to setCurrentState, used at the end to put the process back in
        // CREATED.
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // Observers are collected first and removed afterwards, so the observer map is not changed
        // while it is being walked.
        List<LifecycleObserver> stale = new ArrayList<>();
        // mObserverMap is read by reflection because the registry offers no way to list its
        // observers; each entry's key is one observer.
        for (Map.Entry<LifecycleObserver, ?> entry : (Iterable<Map.Entry<LifecycleObserver, ?>>) ReflectionHelpers.getField(registry, "mObserverMap")) {
            // Only hot-open managers left over from earlier tests' Applications are removed; the
            // one belonging to this app stays, and so do observers of any other type.
            if (entry.getKey() instanceof HotOpenAdManeger && entry.getKey() != app.hotOpenAdHolder.getValue()) {
                stale.add(entry.getKey());
            }
        }
        stale.forEach(registry::removeObserver);
        // androidx.startup attaches it to the first Application of the JVM only: attach it to this one.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        // The callbacks ProcessLifecycleOwner registers are its own nested classes, whose names
        // start with its class name, so this detects whether it already listens to this
        // Application.
        if (callbacks.stream().noneMatch(c -> c.getClass().getName().startsWith(ProcessLifecycleOwner.class.getName()))) {
            // attach takes a Context parameter, so the argument type is named explicitly for the
            // reflective call.
            ReflectionHelpers.callInstanceMethod(owner, "attach", ReflectionHelpers.ClassParameter.from(Context.class, app));
        }
        // Zeroed counters make the next activity start count as the first one, so
        // ProcessLifecycleOwner moves the process out of the background.
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        // With both flags set, the owner acts as if ON_PAUSE and ON_STOP were already dispatched,
        // which matches the CREATED state set next.
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
            // One second is longer than the delay ProcessLifecycleOwner waits before it reports
            // the process paused and stopped, so those events fire inside this test.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // Process-wide singletons outlive the test's Application.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app.hotOpenAdHolder.getValue());
        // These static instances are dropped or emptied so that ad fills, loaded ads, earned
        // rewards and purchase state from one test cannot reach the next.
        PurchaseManager.instance = null;
        AppOpenAdHolder.instance.appOpenAd = null;
        RewardedAdManager.instance.rewardedAd = null;
        RewardedAdManager.instance.rewardTypes.clear();
        AppOpenAd.testFills.clear();
        AppOpenAd.testNoAnswer = false;
        // This also removes the computation scheduler handler that the timeout test installs.
        RxJavaPlugins.reset();
        l6.b_2.testFills.clear();
    }

    /**
     * The flag is committed synchronously before the activity is built, so MainActivity can
     * already read it when setup runs onCreate; setup then takes the activity through start and
     * resume.
     */
    private MainActivity launch(boolean settingsSeen) {
        app.getSharedPreferences("TrineaAndroidCommon", 0).edit().putBoolean("sp_has_show_setting_page", settingsSeen).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Bounded idling: the main screen runs endless animations.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return controller.get();
    }

    /**
     * Stopping and then idling one second lets ProcessLifecycleOwner report the process stopped
     * after its delay; the start that follows then counts as a return to the foreground, which the
     * hot-open tests rely on.
     */
    private void backgroundAndReturn() {
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.start().resume();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Nothing is queued in AppOpenAd.testFills, so the load gets no ad: the overlay must be gone
     * and AppOpenAdHolder must hold no ad.
     */
    @Test
    public void coldOpenWithoutAFillHidesTheOverlayAndShowsNoAd() {
        MainActivity activity = launch(true);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout2).getVisibility());
        assertEquals(null, AppOpenAdHolder.instance.appOpenAd);
    }

    /**
     * One queued TestAd must be shown exactly once on launch, and lastColdOpenAdTime must be
     * stamped when it is.
     */
    @Test
    public void coldOpenShowsTheLoadedAdToAnUnpaidUser() {
        AppOpenAd.TestAd ad = new AppOpenAd.TestAd();
        AppOpenAd.testFills.add(ad);
        MainActivity activity = launch(true);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout2).getVisibility());
        assertEquals(1, ad.shows);
        assertNotEquals(0L, app.lastColdOpenAdTime);
    }

    @Test
    public void coldOpenWaitEndsAtTheTimeoutWhenTheAdNeverAnswers() {
        // The TestScheduler replaces the computation scheduler, so the timeout only elapses when
        // the test advances this clock by hand.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Since the load never answers, only the timeout can end the wait, and the overlay stays
        // visible until then.
        AppOpenAd.testNoAnswer = true;
        MainActivity activity = launch(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingLayout2).getVisibility());
        // Advancing by exactly TIMEOUT_SECONDS triggers the timeout; idling the main looper
        // afterwards lets the resulting main-thread work hide the overlay.
        clock.advanceTimeBy(loader.AppOpenAdCallable.TIMEOUT_SECONDS, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout2).getVisibility());
    }

    @Test
    public void hotOpenShowsTheLoadedAdOnReturnToTheForeground() {
        AppOpenAd.TestAd ad = new AppOpenAd.TestAd();
        AppOpenAd.testFills.add(ad);
        // The process start loads the ad; the return to the foreground shows it.
        launch(false);
        backgroundAndReturn();
        assertEquals(1, ad.shows);
        assertNotEquals(0L, app.lastColdOpenAdTime);
    }

    @Test
    public void hotOpenShowsNoAdWithinTwoMinutesOfTheLastOne() {
        AppOpenAd.TestAd ad = new AppOpenAd.TestAd();
        AppOpenAd.testFills.add(ad);
        launch(false);
        // Sixty seconds ago lies inside two minutes (60000 ms against 120000 ms), so the return
        // must show nothing.
        app.lastColdOpenAdTime = System.currentTimeMillis() - 60_000L;
        backgroundAndReturn();
        assertEquals(0, ad.shows);
    }

    @Test
    public void hotOpenShowsNoAdToAProUser() {
        AppOpenAd.TestAd ad = new AppOpenAd.TestAd();
        AppOpenAd.testFills.add(ad);
        launch(false);
        // A one_time_purchase delivered through the billing client before the return makes the
        // user pro, so no ad may be shown.
        PurchaseManager manager = PurchaseManager.Companion.getInstance(app);
        ((n2.c_2) manager.getBillingClient()).deliverTestPurchase("one_time_purchase");
        backgroundAndReturn();
        assertEquals(0, ad.shows);
    }

    @Test
    public void rewardFromTheConfirmDialogUnlocksTheFloatingClock() {
        // Picture-in-picture is declared supported and the floating feature is marked as used, so
        // a press on loadingBar2 can end in picture-in-picture once the reward is held.
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        app.getSharedPreferences("TrineaAndroidCommon", 0).edit().putBoolean("sp_key_has_use_floating_fun", true).commit();
        MainActivity activity = launch(false);
        // The first press loads the rewarded ad (none is loaded yet), the second shows it.
        l6.b_2.testFills.add(new l6.b_2.TestAd(true));
        // Each press must open a fresh ConfirmDialog, and its positive button must dismiss it.
        for (int press = 0; press < 2; press++) {
            activity.findViewById(R.id.loadingBar2).performClick();
            ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.ll_positive).performClick();
            assertFalse(dialog.isShowing());
        }
        assertTrue(RewardedAdManager.instance.rewardTypes.contains(RewardType.REWARD_FLOATING_CLOCK));
        // The reset makes getLatestDialog report only a dialog opened by the next press.
        ShadowDialog.reset();
        activity.findViewById(R.id.loadingBar2).performClick();
        // With the reward held, the press opens no dialog and the activity goes straight into
        // picture-in-picture.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(activity.isInPictureInPictureMode());
    }

    @Test
    public void rewardedAdWithoutFillOrWithoutAnEarnedRewardUnlocksNothing() {
        MainActivity activity = launch(false);
        RewardedAdManager manager = RewardedAdManager.instance;
        // There are three calls: the first with nothing queued, then two after queuing a TestAd
        // built with false; none of them may add a reward type.
        manager.showRewardedAd(activity, RewardType.REWARD_FONT_STYLE);
        l6.b_2.testFills.add(new l6.b_2.TestAd(false));
        manager.showRewardedAd(activity, RewardType.REWARD_FONT_STYLE);
        manager.showRewardedAd(activity, RewardType.REWARD_FONT_STYLE);
        assertTrue(manager.rewardTypes.isEmpty());
    }

    @Test
    public void confirmDialogClosesOnItsActionsAndOffersTheProScreen() {
        MainActivity activity = launch(false);
        // Array slots serve as counters because the anonymous listener can only capture
        // effectively final locals.
        int[] calls = new int[2];
        DialogActionListener listener = new DialogActionListener() {
            @Override
            public void onNegative() {
                calls[0]++;
            }

            @Override
            public void onPositive() {
                calls[1]++;
            }
        };
        // The title must be watch_ad_1 whatever message is passed.
        ConfirmDialog dialog = new ConfirmDialog(activity, "msg", listener);
        dialog.show();
        assertEquals(activity.getString(R.string.watch_ad_1), ((android.widget.TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // iv_confirm must dismiss the dialog and report onNegative exactly once.
        dialog.findViewById(R.id.iv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, calls[0]);
        dialog.show();
        // ll_upgrade must dismiss the dialog and start ProActivity without ever reporting
        // onPositive.
        dialog.findViewById(R.id.ll_upgrade).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ProActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, calls[1]);
    }
}
