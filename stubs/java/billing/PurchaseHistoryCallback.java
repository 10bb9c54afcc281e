// Stand-in for Google Play Billing (not available offline): PurchaseHistoryResponseListener.
package billing;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.a_2;

import java.util.List;

public interface PurchaseHistoryCallback {
    void onPurchaseHistoryResponse(a_2 billingResult, List<PurchaseHistoryRecord> records);
}
