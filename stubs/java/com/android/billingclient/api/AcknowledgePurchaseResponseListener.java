// Stand-in for Google Play Billing (not available offline): AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(a_2 billingResult);
}
