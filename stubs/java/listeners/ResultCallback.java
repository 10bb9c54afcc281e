// Stand-in for Google Play Billing (not available offline): the app's merged billing-result lambdas; kind 4 is
// the acknowledge listener, which does nothing with the result.
package listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.a_2;

public final class ResultCallback implements AcknowledgePurchaseResponseListener {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(a_2 billingResult) {
    }
}
