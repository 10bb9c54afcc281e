package purchase;

import app.clock.support.AcknowledgePurchaseTask;

import com.android.billingclient.api.Purchase;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Queries the purchases of one product type. Emits true when one of them is PURCHASED (an
 * unacknowledged one is acknowledged), false otherwise, then completes; a failed query is an error.
 */
public final class PurchaseQuery implements ObservableOnSubscribe<Boolean> {
    public final PurchaseManager owner;
    public final String skuType;

    public PurchaseQuery(PurchaseManager owner, String skuType) {
        this.owner = owner;
        this.skuType = skuType;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        owner.getBillingClient().queryPurchasesAsync(skuType, (result, purchases) -> {
            if (result.a != 0) {
                emitter.onError(new IllegalStateException("queryPurchases " + skuType + ": " + result.a));
                return;
            }
            boolean purchased = false;
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == 1) {
                        purchased = true;
                        new AcknowledgePurchaseTask(purchase, owner).run();
                    }
                }
            }
            emitter.onNext(purchased);
            emitter.onComplete();
        });
    }
}
