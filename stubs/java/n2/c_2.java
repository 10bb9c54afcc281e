// Stand-in for Google Play Billing (not available offline): BillingClientImpl, a local store with no network.
// It reports the four products the app asks for, and it answers UNPAID: no purchase and no history
// unless a test's own call (addTestPurchase / deliverTestPurchase) puts one there. launchBillingFlow
// never completes a purchase by itself (it answers BILLING_UNAVAILABLE).
package n2;

import android.app.Activity;
import android.content.Context;

import billing.AcknowledgeParams;
import billing.PurchaseHistoryCallback;
import billing.SetupCallback;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.a_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 extends b_2 {
    /** product id, type, price: the catalogue the stand-in store reports. */
    static final String[][] CATALOGUE = {
            {"one_time_purchase", "inapp", "$9.99"},
            {"monthly_pro", "subs", "$1.99"},
            {"yearly_pro", "subs", "$7.99"},
            {"one_time_purchase_new", "inapp", "$12.99"},
    };

    public final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;
    /** Purchases owned, as the store holds them (JSON). */
    public final List<JSONObject> owned = new CopyOnWriteArrayList<>();

    public c_2(j4.a_2 options, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    @Override
    public boolean b() {
        return ready;
    }

    @Override
    public void g(SetupCallback listener) {
        ready = true;
        listener.onSetupFinished(new a_2(0, ""));
    }

    @Override
    public void f(g_2 params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String[] product : CATALOGUE) {
                if (product[1].equals(params.a) && params.b.contains(product[0])) {
                    details.add(new SkuDetails(new JSONObject().put("productId", product[0]).put("type", product[1])
                            .put("price", product[2]).put("packageName", context.getPackageName()).toString()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The listener runs at once on the calling thread, where the real client answers
        // asynchronously.
        listener.onSkuDetailsResponse(new a_2(ready ? 0 : 2, ""), ready ? details : new ArrayList<>());
    }

    @Override
    public a_2 c(Activity activity, e_2 params) {
        return new a_2(3, "Billing is not available in this build.");
    }

    @Override
    public void queryPurchaseHistory(PurchaseHistoryCallback listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (JSONObject json : owned) {
            records.add(new PurchaseHistoryRecord(json.toString()));
        }
        listener.onPurchaseHistoryResponse(new a_2(0, ""), records);
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new a_2(0, ""), purchases(skuType));
    }

    @Override
    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgePurchaseResponseListener listener) {
        int code = 8; // ITEM_NOT_OWNED
        // Only flips the stored flag, with no server call; code 8 stays when no owned purchase has
        // the token.
        for (JSONObject json : owned) {
            if (json.optString("purchaseToken").equals(params.purchaseToken)) {
                try {
                    json.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = 0;
            }
        }
        listener.onAcknowledgePurchaseResponse(new a_2(code, ""));
    }

    private List<Purchase> purchases(String skuType) {
        List<Purchase> list = new ArrayList<>();
        try {
            for (JSONObject json : owned) {
                if (skuType == null || skuType.equals(json.optString("type"))) {
                    list.add(new Purchase(json.toString(), ""));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** Test hook: the store now holds an unacknowledged purchase of this catalogue product. */
    public Purchase addTestPurchase(String productId) {
        try {
            for (String[] product : CATALOGUE) {
                if (product[0].equals(productId)) {
                    JSONObject json = new JSONObject().put("productId", productId).put("type", product[1])
                            .put("packageName", context.getPackageName()).put("purchaseTime", System.currentTimeMillis())
                            .put("purchaseState", 0).put("purchaseToken", "test-token-" + productId)
                            .put("acknowledged", false);
                    owned.add(json);
                    return new Purchase(json.toString(), "");
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("not in the catalogue: " + productId);
    }

    /** Test hook: a purchase flow the test completes; the store tells the app's purchases-updated listener. */
    public void deliverTestPurchase(String productId) {
        List<Purchase> list = new ArrayList<>();
        list.add(addTestPurchase(productId));
        purchasesUpdatedListener.onPurchasesUpdated(new a_2(0, ""), list);
    }

    /** Test hook: whether the store has the purchase of this product as acknowledged. */
    public boolean isAcknowledged(String productId) {
        for (JSONObject json : owned) {
            if (json.optString("productId").equals(productId)) {
                return json.optBoolean("acknowledged");
            }
        }
        return false;
    }
}
