// Stand-in for Google Play Billing (not available offline): the "billing overrides testing" client; it behaves as c_2.
package n2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class c0_2 extends c_2 {
    public c0_2(j4.a_2 options, Context context, PurchasesUpdatedListener listener) {
        super(options, context, listener);
    }
}
