package support;

import android.content.Context;

import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

/**
 * Whether the user is pro: the purchase state that the billing service reported.
 */
public final class ProStatus {
    public static boolean isPro(Context context) {
        return Boolean.TRUE.equals(PurchaseManager.Companion.getInstance(context).purchasedState.getValue());
    }
}
