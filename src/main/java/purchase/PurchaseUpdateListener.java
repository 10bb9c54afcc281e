/*
 * Handles purchase updates from the billing client. On a successful result it walks the list, and
 * for each purchase in state 1 it sets owner.purchasedState to true if it is not already true. It
 * then runs an acknowledge task for that purchase.
 */
package purchase;

import android.os.Looper;

import app.clock.support.AcknowledgePurchaseTask;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.a_2;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import java.util.List;

/**
 * Purchases the store reports after a billing flow: a PURCHASED one makes the user pro (false to
 * true only) and is acknowledged.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final PurchaseManager owner;

    public PurchaseUpdateListener(PurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(a_2 billingResult, List<Purchase> purchases) {
        // A non-zero response code or a null list returns without any change. Nothing in this
        // class ever sets the state back to false.
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == 1) {
                if (!Boolean.TRUE.equals(owner.purchasedState.getValue())) {
                    // LiveData allows setValue only on the main thread, so any other thread uses
                    // postValue, which applies the value later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        owner.purchasedState.setValue(Boolean.TRUE);
                    } else {
                        owner.purchasedState.postValue(Boolean.TRUE);
                    }
                }
                new AcknowledgePurchaseTask(purchase, owner).run();
            }
        }
    }
}
