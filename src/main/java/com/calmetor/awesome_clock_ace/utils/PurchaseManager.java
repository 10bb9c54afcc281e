/*
 * Holds the app-wide purchase state and the billing client that feeds it. One instance per process
 * is created through Companion.getInstance, and the billing client is built lazily on first use
 * with a PurchaseUpdateListener bound to this manager. refreshPurchases queries in-app and
 * subscription purchases in the background and raises purchasedState on the main thread.
 * querySkuDetails asks the client for product details, and SkuDetailsCallback receives the reply.
 * Other classes, such as the ad and arrow helpers, read purchasedState to decide what to show.
 */
package com.calmetor.awesome_clock_ace.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.clock.support.FunctionConsumer;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.i2_2;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.R;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import purchase.ErrorConsumer;
import purchase.PurchaseQuery;
import purchase.PurchaseUpdateListener;
import purchase.ResultCombiner;
import purchase.SkuDetailsCallback;

public final class PurchaseManager {

    /**
     * Written only inside the Companion lock. It is volatile so the unlocked first read sees a
     * fully constructed manager.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile PurchaseManager instance;

    public static final Companion Companion = new Companion();

    public PurchaseManager(Context context) {
        this.context = context;
        // Starts as false, so readers see "not purchased" until a query reports otherwise.
        purchasedState = new MutableLiveData<>(false);
        skuDetailsMap = new MutableLiveData<>(new HashMap<String, SkuDetails>());
        purchaseListener = new PurchaseUpdateListener(this);

        // Built on the first getBillingClient call rather than in the constructor. The choice
        // between the two client classes depends on a manifest flag.
        billingClient = LazyKt.lazy(() -> {
            j4.a_2 options = new j4.a_2();
            if (this.context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (this.purchaseListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            boolean overridesTesting = false;
            try {
                // 128 is PackageManager.GET_META_DATA. If the app has no meta-data bundle, the
                // resulting exception is caught and logged, and the flag stays false.
                overridesTesting = this.context.getPackageManager()
                        .getApplicationInfo(this.context.getPackageName(), 128).metaData
                        .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
            } catch (Exception exception) {
                i2_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", exception);
            }
            return overridesTesting
                    ? new n2.c0_2(options, this.context, this.purchaseListener)
                    : new n2.c_2(options, this.context, this.purchaseListener);
        });
    }

    public static final class Companion {
        /**
         * Uses double-checked locking. The fast path returns the existing instance without
         * locking, and the re-check under the lock stops two threads from both creating one. The
         * first caller's context is kept for the life of the process.
         */
        public final PurchaseManager getInstance(Context context) {
            PurchaseManager purchaseManager = instance;
            if (purchaseManager != null) {
                return purchaseManager;
            }
            synchronized (Companion.this) {
                purchaseManager = instance;
                if (purchaseManager == null) {
                    purchaseManager = new PurchaseManager(context);
                    PurchaseManager.instance = purchaseManager;
                }
            }

            return purchaseManager;
        }
    }

    public final static ArrayList<String> productIds = new ArrayList<String>(
            Arrays.asList(new String[]{"one_time_purchase",
                    "monthly_pro",
                    "yearly_pro",
                    "one_time_purchase_new"}));

    public final Context context;

    public final MutableLiveData<Boolean> purchasedState;

    public final MutableLiveData<HashMap<String, SkuDetails>> skuDetailsMap;

    public final Lazy billingClient;

    public final PurchaseUpdateListener purchaseListener;

    public final n2.b_2 getBillingClient() {
        return (n2.b_2) billingClient.getValue();
    }

    public boolean billingReady;

    public final void querySkuDetails(@NonNull String skuType, @NonNull ArrayList productIds) {
        // Copies the list, so later changes to the caller's list cannot alter the request.
        final ArrayList newProductIds = new ArrayList<>(productIds);

        n2.g_2 builder = new n2.g_2();

        // The product type and then the id list fill the request, and the client's reply goes to a
        // SkuDetailsCallback bound to this manager.
        builder.a = skuType;

        builder.b = newProductIds;

        getBillingClient().f(builder, new SkuDetailsCallback(this));
    }

    @SuppressLint("CheckResult")
    public final void refreshPurchases(final boolean showToast) {
        // When the state is already TRUE and a toast is asked for, only the success toast is shown
        // and no query runs. Without showToast, the query runs even when the user has already
        // purchased.
        if (Intrinsics.areEqual(purchasedState.getValue(), Boolean.TRUE) && showToast) {
            ToastUtils.show(GlobalApp.AppHolder.getApplication(), R.string.purchase_complete);
            return;
        }
        // Query in-app and subscription purchases together on the io scheduler, handle the result on the main thread.
        PurchaseQuery inAppQuery = new PurchaseQuery(this, "inapp");
        Observable<Boolean> inAppSource = Observable.create(inAppQuery);
        PurchaseQuery subsQuery = new PurchaseQuery(this, "subs");
        Observable<Boolean> subsSource = Observable.create(subsQuery);
        ResultCombiner combiner = new ResultCombiner(5);
        // zip emits only once both queries have emitted, passing the pair to ResultCombiner, whose
        // output is the single Boolean handled below.
        Observable<Boolean> zipped = Observable.zip(inAppSource, subsSource, combiner);
        Scheduler ioScheduler = Schedulers.io();
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Observable<Boolean> subscribed = zipped.subscribeOn(ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Delivery must happen on the main thread because MutableLiveData.setValue must be called
        // there.
        Observable<Boolean> observed = subscribed.observeOn(mainScheduler);
        FunctionConsumer resultConsumer = new FunctionConsumer(o -> {
            Boolean purchased = (Boolean) o;
            // A true result can only raise purchasedState. A false result leaves it unchanged and
            // at most shows the failure toast.
            if (Intrinsics.areEqual(purchased, Boolean.TRUE)) {
                if (Intrinsics.areEqual(purchasedState.getValue(), Boolean.FALSE)) {
                    purchasedState.setValue(Boolean.TRUE);
                }
                if (showToast) {
                    ToastUtils.show(GlobalApp.AppHolder.getApplication(), R.string.purchase_complete);
                }
            } else if (showToast) {
                ToastUtils.show(GlobalApp.AppHolder.getApplication(), R.string.purchase_failed);
            }
            return Unit.INSTANCE;
        });
        // ErrorSink ignores the throwable, so a failed query ends with no state change and no
        // toast.
        ErrorConsumer errorConsumer = new ErrorConsumer(ErrorSink.INSTANCE);
        // The returned Disposable is not kept, so a query cannot be cancelled once it has started.
        observed.subscribe(resultConsumer, errorConsumer);
    }
}
