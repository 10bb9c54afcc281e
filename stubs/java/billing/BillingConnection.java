// Stand-in for Google Play Billing (not available offline): BillingClient, the members the app calls.
// n2.b_2 is the same client type (it extends this class).
package billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.a_2;

public abstract class BillingConnection {
    /** Guards billingService; billingService stays null while no billing service is bound (always, offline). */
    public final Object lock = new Object();
    public com.google.android.gms.internal.play_billing.d_2 billingService;
    public android.content.Context context;

    /** Logs a failed billing operation with its reason. */
    public void logFailure(int reason, int operation, a_2 result) {
        android.util.Log.w("BillingClient", "operation " + operation + " failed, reason " + reason + ": " + result.a);
    }

    /** isReady() */
    public abstract boolean b();

    /** startConnection(BillingClientStateListener) */
    public abstract void g(SetupCallback listener);

    /** querySkuDetailsAsync(SkuDetailsParams, SkuDetailsResponseListener) */
    public abstract void f(n2.g_2 params, SkuDetailsResponseListener listener);

    /** launchBillingFlow(Activity, BillingFlowParams) */
    public abstract a_2 c(Activity activity, n2.e_2 params);

    /** queryPurchaseHistoryAsync for every product type the app sells ("inapp" and "subs"). */
    public abstract void queryPurchaseHistory(PurchaseHistoryCallback listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgeParams params, AcknowledgePurchaseResponseListener listener);
}
