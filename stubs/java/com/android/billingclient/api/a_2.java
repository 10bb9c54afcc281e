// Stand-in for Google Play Billing (not available offline): BillingResult.
package com.android.billingclient.api;

public final class a_2 {
    /** Response code; 0 = OK, 1 = USER_CANCELED, 3 = BILLING_UNAVAILABLE, 7 = ITEM_ALREADY_OWNED. */
    public final int a;
    public final String b;

    public a_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }
}
