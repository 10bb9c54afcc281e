// Stand-in for Google Play Billing (not available offline): PurchaseHistoryRecord.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    /** original JSON */
    public final String a;

    public PurchaseHistoryRecord(String originalJson) {
        this.a = originalJson;
    }
}
