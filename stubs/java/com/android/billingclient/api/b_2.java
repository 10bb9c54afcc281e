// Stand-in for Google Play Billing (not available offline): the library's fixed BillingResults.
package com.android.billingclient.api;

public final class b_2 {
    /** An internal error (ERROR, 6). */
    public static final a_2 k = new a_2(6, "An internal error occurred.");
    /** The service is disconnected (SERVICE_DISCONNECTED, -1). */
    public static final a_2 m = new a_2(-1, "Service connection is disconnected.");
    /** The request timed out (SERVICE_TIMEOUT, -3). */
    public static final a_2 n = new a_2(-3, "Timeout communicating with service.");

    private b_2() {
    }
}
