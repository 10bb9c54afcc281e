// Stand-in for Google Play Billing (not available offline): BillingClientStateListener.
package billing;

import com.android.billingclient.api.a_2;

public interface SetupCallback {
    void onSetupFinished(a_2 billingResult);

    void onDisconnected();
}
