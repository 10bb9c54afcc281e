/*
 * Acknowledges a purchase through the billing connection owned by the PurchaseManager. It is a
 * Runnable so it can be posted to run later. Purchases whose JSON already marks them acknowledged
 * are left alone.
 */
package app.clock.support;

import billing.AcknowledgeParams;
import billing.BillingConnection;

import com.android.billingclient.api.Purchase;

import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import listeners.ResultCallback;

import org.json.JSONObject;

public final class AcknowledgePurchaseTask implements Runnable {
    public final PurchaseManager owner;
    public final Purchase purchase;

    public AcknowledgePurchaseTask(Purchase purchase, PurchaseManager owner) {
        this.purchase = purchase;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Purchase purchase = this.purchase;
        PurchaseManager owner = this.owner;
        JSONObject purchaseJson = purchase.c;
        // A missing "acknowledged" flag defaults to true, so only purchases that explicitly carry
        // false get acknowledged.
        boolean acknowledged = purchaseJson.optBoolean("acknowledged", true);
        if (!acknowledged) {
            // Prefers the "token" field and falls back to "purchaseToken" when "token" is absent.
            String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            BillingConnection billingClient = owner.getBillingClient();

            if (token != null) {
                AcknowledgeParams params = new AcknowledgeParams();
                params.purchaseToken = token;
                billingClient.acknowledgePurchase(params, new ResultCallback(4));
                return;
            }
            throw new IllegalArgumentException("Purchase token must be set");
        }
    }
}
