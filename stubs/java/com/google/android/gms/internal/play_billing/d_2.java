// Stand-in for Google Play Billing (not available offline): the billing service interface
// (IInAppBillingService), its purchases call with a continuation token and extra parameters.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface d_2 {
    Bundle T0(int apiVersion, String packageName, String skuType, String continuationToken, Bundle extras) throws RemoteException;
}
