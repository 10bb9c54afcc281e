// Stand-in for Google Play Billing (not available offline): a listener of a BillingResult and its
// list.
package billing;

import com.android.billingclient.api.a_2;

import java.util.List;

public interface ResultListener {
    void onResult(a_2 result, List list);
}
