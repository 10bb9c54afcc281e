package com.calmetor.awesome_clock_ace.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.q_2;

import app.clock.support.FunctionConsumer;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.cq0;
import com.google.android.gms.internal.play_billing.i2_2;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.R;

import java.util.ArrayList;
import java.util.HashMap;

import ob.f_2;

import pb.d_2;

import purchase.ErrorConsumer;
import purchase.PurchaseQuery;
import purchase.PurchaseUpdateListener;
import purchase.ResultCombiner;
import purchase.SkuDetailsCallback;

/**
 * Process-wide holder of the purchase state, the SKU details and the billing client.
 */
public final class PurchaseManager {

    @SuppressLint("StaticFieldLeak")
    public static volatile PurchaseManager instance;

    public static final Companion Companion = new Companion();

    public PurchaseManager(Context context) {
        this.context = context;
        // Starts false. In this class it only ever changes from false to true.
        purchasedState = new q_2<>(false);
        skuDetailsMap = new q_2<>(new HashMap<String, SkuDetails>());
        purchaseListener = new PurchaseUpdateListener(this);

        billingClient = new ob.e_2<>(() -> {
            j4.a_2 options = new j4.a_2();
            if (this.context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (this.purchaseListener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            boolean overridesTesting = false;
            try {
                // 128 is PackageManager.GET_META_DATA. If metaData is null, getBoolean throws
                // inside the try and the flag stays false.
                overridesTesting = this.context.getPackageManager()
                        .getApplicationInfo(this.context.getPackageName(), 128).metaData
                        .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
            } catch (Exception exception) {
                i2_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", exception);
            }
            // The enableBillingOverridesTesting meta-data flag picks c0_2. Otherwise c_2 is used.
            return overridesTesting
                    ? new n2.c0_2(options, this.context, this.purchaseListener)
                    : new n2.c_2(options, this.context, this.purchaseListener);
        });
    }

    public static final class Companion {
        /**
         * Double-checked locking: only the first caller's context is kept, and later contexts are
         * ignored.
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
            new d_2(new String[]{"one_time_purchase",
                    "monthly_pro",
                    "yearly_pro",
                    "one_time_purchase_new"}));

    public final Context context;

    public final q_2<Boolean> purchasedState;

    public final q_2<HashMap<String, SkuDetails>> skuDetailsMap;

    public final ob.e_2 billingClient;

    public final PurchaseUpdateListener purchaseListener;

    public final n2.b_2 getBillingClient() {
        return (n2.b_2) billingClient.a();
    }

    public boolean billingReady;

    public final void queryProductDetails(@NonNull String skuType, @NonNull ArrayList productIds) {
        // Copied so later changes to the caller's list do not alter the request.
        final ArrayList newProductIds = new ArrayList<>(productIds);

        n2.g_2 builder = new n2.g_2();

        builder.a = skuType;

        builder.b = newProductIds;

        getBillingClient().f(builder, new SkuDetailsCallback(this));
    }

    @SuppressLint("CheckResult")
    public final void refreshPurchases(final boolean showToast) {
        // When already purchased and a toast is wanted, the store is not queried. Without a toast,
        // the query runs again.
        if (xb.g_2.a(purchasedState.d(), Boolean.TRUE) && showToast) {
            cq0.h(GlobalApp.AppHolder.getApplication(), R.string.purchase_complete);
            return;
        }
        // Query in-app and subscription purchases together on the io scheduler, handle the result on the main thread.
        PurchaseQuery inAppQuery = new PurchaseQuery(this, "inapp");
        fb.b_2 inAppSource = new fb.b_2<>(inAppQuery);
        PurchaseQuery subsQuery = new PurchaseQuery(this, "subs");
        fb.b_2 subsSource = new fb.b_2<>(subsQuery);
        ResultCombiner combiner = new ResultCombiner(5);
        cb.a_2.a_3 zipper = new cb.a_2.a_3<>(combiner);
        int bufferSize = wa.a_2.a;
        wa.e_2[] sources = {inAppSource, subsSource};
        cb.b_2.g(bufferSize);
        fb.g_2 zipped = new fb.g_2<>(sources, zipper, bufferSize);
        wa.g_2 ioScheduler = lb.a_2.b;
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        wa.b_2 subscribed = new fb.e_2<>(zipped, ioScheduler);
        xa.c_2 mainScheduler = xa.a_2.a;
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        wa.b_2 observed = subscribed.e(mainScheduler);
        FunctionConsumer resultConsumer = new FunctionConsumer(o -> {
            Boolean purchased = (Boolean) o;
            if (xb.g_2.a(purchased, Boolean.TRUE)) {
                // Only moves false to true. A non-purchased result never resets the state.
                if (xb.g_2.a(purchasedState.d(), Boolean.FALSE)) {
                    purchasedState.j(Boolean.TRUE);
                }
                if (showToast) {
                    cq0.h(GlobalApp.AppHolder.getApplication(), R.string.purchase_complete);
                }
            } else if (showToast) {
                cq0.h(GlobalApp.AppHolder.getApplication(), R.string.purchase_failed);
            }
            return f_2.a;
        });
        // Errors go to ErrorSink, which discards them. A failed query changes no state and shows
        // no toast.
        ErrorConsumer errorConsumer = new ErrorConsumer(ErrorSink.INSTANCE);
        observed.b(new eb.b_2<>(resultConsumer, errorConsumer));
    }
}
