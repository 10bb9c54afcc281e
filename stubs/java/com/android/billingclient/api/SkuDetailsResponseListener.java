// Stand-in for Google Play Billing (not available offline): SkuDetailsResponseListener.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(a_2 billingResult, List<SkuDetails> skuDetailsList);
}
