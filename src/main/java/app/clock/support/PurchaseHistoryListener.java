/*
 * Purchase-history callback for PurchaseManager. It first marks billing as ready, then parses each
 * history record's JSON and switches the manager's purchasedState LiveData from false to true when
 * any record has a purchaseState other than 4. Nothing here ever sets the flag back to false, and
 * the result argument is not inspected.
 */
package app.clock.support;

import androidx.lifecycle.MutableLiveData;

import billing.PurchaseHistoryCallback;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.a_2;

import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseHistoryListener implements PurchaseHistoryCallback {

    public final PurchaseManager owner;

    public PurchaseHistoryListener(PurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onPurchaseHistoryResponse(a_2 result, List<PurchaseHistoryRecord> list) {
        PurchaseManager owner = this.owner;
        // Set before the list is checked, so billing counts as ready even when the history is null
        // or empty.
        owner.billingReady = true;
        if (list != null) {
            Collection<PurchaseHistoryRecord> collection = list;
            if (!collection.isEmpty()) {
                for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
                    String originalJson = purchaseHistoryRecord.a;
                    int purchaseState;
                    try {
                        // A record without a purchaseState field is read as 1, so it counts as a
                        // purchase.
                        purchaseState = new JSONObject(originalJson).optInt("purchaseState", 1);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    boolean countsAsPurchase;
                    if (purchaseState != 4) {
                        countsAsPurchase = true;
                    } else {
                        countsAsPurchase = false;
                    }
                    if (countsAsPurchase) {
                        MutableLiveData<Boolean> purchased = owner.purchasedState;
                        // Writes only when the current value is exactly FALSE, so later records
                        // don't post TRUE again and a null value is left as it is.
                        if (Intrinsics.areEqual(purchased.getValue(), Boolean.FALSE)) {
                            purchased.setValue(Boolean.TRUE);
                        }
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
