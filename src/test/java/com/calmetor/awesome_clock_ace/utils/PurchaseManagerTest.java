/*
 * Checks app start-up and the purchase state against the billing client the manager holds. setUp
 * first lets the start's own purchase query finish, then makes io work run inline so each test's
 * calls complete before its asserts. Tests add purchases through that client, then read
 * purchasedState, the acknowledgement and the latest toast. tearDown undoes the scheduler hook and
 * the process-wide state, so the next test starts from a fresh manager.
 */
package com.calmetor.awesome_clock_ace.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import app.clock.support.BillingSetupListener;
import app.clock.support.CrashFilterHandler;
import app.clock.support.FileCache;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Issue 3: the app start on the billing stand-in and the purchase state. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    private GlobalApp app;
    private PurchaseManager manager;
    /**
     * This is the manager's own billing client, cast once so every test works on the same object
     * the manager queries.
     */
    private n2.c_2 store;

    @Before
    public void setUp() {
        app = (GlobalApp) RuntimeEnvironment.getApplication();
        // The start's own purchase query ran on the io thread: let it land, then run queries inline.
        shadowOf(Looper.getMainLooper()).idle();
        // Trampoline runs each io task at once on the calling thread; it is installed after the
        // idle, so it affects only the tests' own queries.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        manager = PurchaseManager.Companion.getInstance(app);
        store = (n2.c_2) manager.getBillingClient();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Process-wide singletons outlive the test's Application.
        PurchaseManager.instance = null;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app.hotOpenAdHolder.getValue());
    }

    @Test
    public void startLeavesAnUnpaidUserNotProWithTheStoreProductsListed() {
        assertSame(app, GlobalApp.AppHolder.getApplication());
        assertTrue(new File(app.getCacheDir(), "ACache").isDirectory());
        assertTrue(manager.billingReady);
        assertEquals(Boolean.FALSE, manager.purchasedState.getValue());
        assertEquals(new HashSet<>(Arrays.asList("one_time_purchase", "monthly_pro", "yearly_pro", "one_time_purchase_new")),
                manager.skuDetailsMap.getValue().keySet());
        assertEquals("subs", manager.skuDetailsMap.getValue().get("monthly_pro").b());
    }

    @Test
    public void purchaseInTheStoreMakesTheUserProThroughRefreshAndIsAcknowledged() {
        store.addTestPurchase("one_time_purchase");
        // Both refresh tests expect a toast; it is posted to the main looper, which is why the
        // looper is idled before the asserts.
        manager.refreshPurchases(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, manager.purchasedState.getValue());
        assertTrue(store.isAcknowledged("one_time_purchase"));
        assertEquals(app.getString(R.string.purchase_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseHistoryAtBillingSetupMakesTheUserPro() {
        store.addTestPurchase("yearly_pro");
        // GlobalApp's own start step, run again now that the store holds a purchase.
        manager.getBillingClient().g(new BillingSetupListener(manager));
        // Set by the history listener at once, before the purchase query's result arrives.
        assertEquals(Boolean.TRUE, manager.purchasedState.getValue());
    }

    @Test
    public void purchaseFromAFinishedBillingFlowMakesTheUserProAndIsAcknowledged() {
        // A purchase delivered this way updates the state and is acknowledged with no idle, since
        // io work now runs inline.
        store.deliverTestPurchase("monthly_pro");
        assertEquals(Boolean.TRUE, manager.purchasedState.getValue());
        assertTrue(store.isAcknowledged("monthly_pro"));
    }

    @Test
    public void restoreWithoutAPurchaseReportsFailureAndStaysUnpaid() {
        manager.refreshPurchases(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, manager.purchasedState.getValue());
        assertEquals(app.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsWrittenToTheStartCacheAreReadBack() {
        FileCache cache = GlobalApp.cache;
        // A JSON value goes in and comes back as the same string.
        cache.write("clock_font", "{\"index\":3}");
        assertEquals("{\"index\":3}", cache.read("clock_font"));
    }

    @Test
    public void crashFilterPassesOtherExceptionsToThePreviousHandler() {
        Throwable[] seen = new Throwable[1];
        IllegalStateException error = new IllegalStateException("x");
        // An IllegalStateException is not filtered: the handler passes the same object on to the
        // handler it wraps.
        new CrashFilterHandler((thread, e) -> seen[0] = e).uncaughtException(Thread.currentThread(), error);
        assertSame(error, seen[0]);
    }
}
