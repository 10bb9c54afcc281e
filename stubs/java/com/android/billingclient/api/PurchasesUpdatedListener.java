// Stand-in for Google Play Billing (not available offline): PurchasesUpdatedListener.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(a_2 billingResult, List<Purchase> purchases);
}
