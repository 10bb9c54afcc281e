/*
 * Merges the product details the billing client returns into owner.skuDetailsMap, keyed by product
 * id. Entries from earlier responses are kept.
 */
package purchase;

import android.os.Looper;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.a_2;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import java.util.HashMap;
import java.util.List;

/**
 * Puts each product the store reports into skuDetailsMap under its id.
 */
public final class SkuDetailsCallback implements SkuDetailsResponseListener {
    public final PurchaseManager owner;

    public SkuDetailsCallback(PurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSkuDetailsResponse(a_2 billingResult, List<SkuDetails> skuDetailsList) {
        // A failed response or a null list leaves the map as it was.
        if (billingResult.a != 0 || skuDetailsList == null) {
            return;
        }
        // Copying into a fresh map makes observers receive a new object. A product id reported
        // again replaces its older details.
        HashMap<String, SkuDetails> map = new HashMap<>();
        HashMap<String, SkuDetails> old = owner.skuDetailsMap.getValue();
        if (old != null) {
            map.putAll(old);
        }
        for (SkuDetails details : skuDetailsList) {
            map.put(details.getSku(), details);
        }
        // Only the main thread may call setValue; other threads post the map instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            owner.skuDetailsMap.setValue(map);
        } else {
            owner.skuDetailsMap.postValue(map);
        }
    }
}
