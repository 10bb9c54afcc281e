// Stand-in for Google Play Billing (not available offline): the billing library's logger.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class i2_2 {
    /** The error bundle of a failed service call: the result's code and message, and the log reason. */
    public static Bundle h(com.android.billingclient.api.a_2 result, int logReason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.a);
        bundle.putString("DEBUG_MESSAGE", result.b);
        bundle.putInt("LOG_REASON", logReason);
        return bundle;
    }

    public static void g(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
