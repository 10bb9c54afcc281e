// Stand-in for Google Play Billing (not available offline): SkuDetails (a product the store reports).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String originalJson) throws JSONException {
        this.a = originalJson;
        this.b = new JSONObject(originalJson);
    }

    /** getSku() */
    public String a() {
        return b.optString("productId");
    }

    /** getType() */
    public String b() {
        return b.optString("type");
    }

    public String getSku() {
        return a();
    }

    public String getPrice() {
        return b.optString("price");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
