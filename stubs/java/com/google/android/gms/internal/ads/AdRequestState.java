// Stand-in for the Google Mobile Ads SDK (not available offline): an ad request's state, with its timing bundle.
package com.google.android.gms.internal.ads;

import android.os.BaseBundle;

public class AdRequestState {
    public BaseBundle timingBundle;
}
