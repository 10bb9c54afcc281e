/*
 * Runs ProActivity under Robolectric with RxJava's io and main schedulers replaced by trampoline,
 * so the purchase query finishes inline, and with animator durations scaled to zero. Tests read
 * the SKU list and selection from SkuAdapter, click rows and buttons, and check purchasedState on
 * the PurchaseManager singleton. RecordingClient subclasses the billing client to capture the
 * activity and parameters passed to c. tearDown resets the Rx plugins, clears
 * PurchaseManager.instance and restores the animator scale, because all three are static and would
 * leak into other tests.
 */
package com.calmetor.awesome_clock_ace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import com.calmetor.awesome_clock_ace.widget.AutoPollRecyclerView;

import app.picker.SkuAdapter;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.LazyKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The pro screen: products, choice, buy, restore and the pro state (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {

    /** The stand-in store, remembering the last billing flow it was asked to launch. */
    static final class RecordingClient extends n2.c_2 {
        /**
         * Set on every call to c and null until one happens.
         */
        Activity flowActivity;
        n2.e_2 flowParams;

        RecordingClient(Context context, PurchasesUpdatedListener listener) {
            super(new j4.a_2(), context, listener);
        }

        @Override
        public a_2 c(Activity activity, n2.e_2 params) {
            flowActivity = activity;
            flowParams = params;
            return super.c(activity, params);
        }
    }

    @Before
    public void setUp() {
        // "Animations off": the arrow's 14-hour animator would otherwise drive Robolectric's frame
        // clock, and with it the banner's 16 ms auto-scroll, through every idle of the main looper.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale",
                ReflectionHelpers.ClassParameter.from(float.class, 0f));
        // the purchase query runs on io and reports on main: run both in line
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Clearing the singleton makes the next getInstance build a new manager, so neither
        // purchasedState nor an injected client carries over.
        PurchaseManager.instance = null;
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale",
                ReflectionHelpers.ClassParameter.from(float.class, 1f));
    }

    private static ProActivity start() {
        ProActivity activity = Robolectric.buildActivity(ProActivity.class).setup().get();
        // Runs work that the activity's lifecycle posted to the main looper before any assertion
        // reads the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static PurchaseManager purchases() {
        return PurchaseManager.Companion.getInstance(RuntimeEnvironment.getApplication());
    }

    private static View row(ProActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; the assert
        // turns that into a failure naming the row.
        RecyclerView.ViewHolder holder = activity.binding.rvBillingModes.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMonthlyYearlyOneTimeWithYearlySelectedAndItsMonthlyFigure() {
        ProActivity activity = start();
        SkuAdapter adapter = activity.mSkuAdapter;

        assertEquals(3, adapter.getItemCount());
        assertEquals("monthly_pro", ((SkuDetails) adapter.items.get(0)).getSku());
        assertEquals("yearly_pro", ((SkuDetails) adapter.items.get(1)).getSku());
        assertEquals("one_time_purchase", ((SkuDetails) adapter.items.get(2)).getSku());
        // The yearly plan is preselected even though it is second in the list.
        assertEquals("yearly_pro", adapter.selectedSku);
        assertEquals(activity.getColor(R.color.palette_dk_grey), activity.getWindow().getNavigationBarColor());

        View yearly = row(activity, 1);
        assertEquals(activity.getString(R.string.sku_subtitle_yearly), text(yearly, R.id.iap_home_item_price_tv));
        assertEquals(activity.getString(R.string.sku_per_year_format, "$7.99"), text(yearly, R.id.tv_display_price));
        // 7.99 / 12 = 0.67 a month, shown only for the yearly plan
        assertEquals("(" + activity.getString(R.string.sku_per_month_format, "$0.67") + ")", text(yearly, R.id.tv_price_fix));
        assertEquals(View.VISIBLE, yearly.findViewById(R.id.tv_top_tip).getVisibility());
        // The monthly row drops the per-month figure entirely (GONE) but keeps the top tip's space
        // (INVISIBLE).
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.tv_price_fix).getVisibility());
        assertEquals(View.INVISIBLE, row(activity, 0).findViewById(R.id.tv_top_tip).getVisibility());
    }

    @Test
    public void choosingAProductSelectsItAndShowsTheHintOnlyForSubscriptions() {
        ProActivity activity = start();

        row(activity, 2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("one_time_purchase", activity.mSkuAdapter.selectedSku);
        // A one-time product hides the subscription hint, and choosing a subscription below shows
        // it again.
        assertEquals(View.GONE, activity.binding.subscriptionHint.getVisibility());

        row(activity, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("monthly_pro", activity.mSkuAdapter.selectedSku);
        assertEquals(View.VISIBLE, activity.binding.subscriptionHint.getVisibility());
    }

    @Test
    public void buyLaunchesTheBillingFlowForTheSelectedProductAndNothingIsBought() {
        PurchaseManager manager = purchases();
        RecordingClient client = new RecordingClient(RuntimeEnvironment.getApplication(), manager.purchaseListener);
        // Swaps the manager's lazily built client for an already-initialised Lazy holding the
        // recorder; this happens before start so the buy click uses it.
        ReflectionHelpers.setField(manager, "billingClient", LazyKt.lazyOf(client));
        ProActivity activity = start();

        activity.binding.topBillingLoadingContainer.performClick();
        ShadowLooper.idleMainLooper();

        assertSame(activity, client.flowActivity);
        // Exactly one SKU is in the flow parameters' f list, and it is the preselected yearly_pro.
        assertEquals(1, client.flowParams.f.size());
        assertEquals("yearly_pro", ((SkuDetails) client.flowParams.f.get(0)).getSku());
        // Launching the flow alone buys nothing: the state stays FALSE and the button stays
        // enabled.
        assertEquals(Boolean.FALSE, manager.purchasedState.getValue());
        assertTrue(activity.binding.actionButton.isEnabled());
    }

    @Test
    public void restoreWithoutAPurchaseToastsFailure() {
        ProActivity activity = start();

        // With no purchase, clicking proTermsLink leaves the failure string as the latest toast.
        activity.binding.proTermsLink.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, purchases().purchasedState.getValue());
    }

    @Test
    public void aPurchaseTurnsTheScreenProAndRestoreThenOnlyConfirms() {
        ProActivity activity = start();
        assertTrue(activity.binding.actionButton.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.ivAnimArrow.getVisibility());
        assertEquals(activity.getString(R.string.fql_load_pricing_info), activity.binding.statusText.getText().toString());

        ((n2.c_2) purchases().getBillingClient()).deliverTestPurchase("yearly_pro");
        ShadowLooper.idleMainLooper();

        // After the manager's client is cast to its concrete class and delivers a yearly_pro
        // purchase, the button is disabled, the status shows the restore text and the arrow
        // becomes INVISIBLE.
        assertFalse(activity.binding.actionButton.isEnabled());
        assertEquals(activity.getString(R.string.fql_restore), activity.binding.statusText.getText().toString());
        assertEquals(View.INVISIBLE, activity.binding.ivAnimArrow.getVisibility());

        activity.binding.proTermsLink.performClick();
        ShadowLooper.idleMainLooper();
        // Restoring after a purchase shows the completion toast instead of the failure toast.
        assertEquals(activity.getString(R.string.purchase_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeFinishesAndTheLinksOpenTheirPages() {
        ProActivity activity = start();

        // Each link click records an ACTION_VIEW intent with its page address, and
        // getNextStartedActivity takes them in order.
        activity.binding.userStatus.performClick();
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://clockapp.example/flipy", first.getDataString());
        activity.binding.userUserId.performClick();
        assertEquals("https://clockapp.example/Flipy-user", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.binding.btnLicense.performClick();
        // isFinishing shows that the click called finish.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerRepeatsTheFourCardsAndATouchPausesItsScrolling() {
        ProActivity activity = start();
        AutoPollRecyclerView banner = activity.binding.functionIntroBanner;
        RecyclerView.Adapter adapter = banner.getAdapter();
        // Integer.MAX_VALUE items make the banner effectively endless, and its positions map back
        // onto the four cards.
        assertEquals(Integer.MAX_VALUE, adapter.getItemCount());

        // position 5 shows the second card again
        RecyclerView.ViewHolder holder = adapter.createViewHolder(banner, 0);
        // With four cards, 5 modulo 4 is 1, the zero-based index of the second card, so the row
        // shows pro_fun_intro_2.
        adapter.bindViewHolder(holder, 5);
        assertEquals(activity.getString(R.string.pro_fun_intro_2),
                ((TextView) holder.itemView.findViewById(R.id.iap_home_item_name_tv)).getText().toString());

        // 8 dp before the first card, 4 dp between cards
        View first = banner.getLayoutManager().findViewByPosition(0);
        float density = activity.getResources().getDisplayMetrics().density;
        // Both widths are Math.round(dp * density); at density 2 that is 16 px before the first
        // card and 8 px after it.
        assertEquals(Math.round(8 * density), banner.getLayoutManager().getLeftDecorationWidth(first));
        assertEquals(Math.round(4 * density), banner.getLayoutManager().getRightDecorationWidth(first));

        assertTrue(banner.polling);
        long now = SystemClock.uptimeMillis();
        // ACTION_DOWN stops polling and ACTION_UP starts it again; the same timestamps serve both
        // because only the action is checked.
        banner.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(banner.polling);
        banner.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(banner.polling);
    }
}
