/*
 * Billing setup callback. After a successful connection it loads product details for both the
 * subscription and in-app types, then requests purchase history, whose PurchaseHistoryListener can
 * mark the user as purchased.
 */
package app.clock.support;

import billing.SetupCallback;

import com.android.billingclient.api.a_2;

import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import java.util.ArrayList;

public final class BillingSetupListener implements SetupCallback {

    public final PurchaseManager owner;

    public BillingSetupListener(PurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onSetupFinished(a_2 billingResult) {
        PurchaseManager owner = this.owner;
        // Only billingResult.a equal to 0 triggers the queries. refreshPurchases below still runs
        // after a failed setup.
        if (billingResult.a == 0) {
            ArrayList<String> productIds = PurchaseManager.productIds;
            owner.querySkuDetails("subs", productIds);
            owner.querySkuDetails("inapp", productIds);

            owner.getBillingClient().queryPurchaseHistory(new PurchaseHistoryListener(owner));
        }

        owner.refreshPurchases(false);
    }

    @Override
    public final void onDisconnected() {
    }

}
