// Stand-in for Google Play Billing (not available offline): PurchasesResponseListener (queryPurchasesAsync).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(a_2 billingResult, List<Purchase> purchases);
}
