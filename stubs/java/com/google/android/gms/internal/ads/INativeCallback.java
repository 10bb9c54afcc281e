// Stand-in for the Google Mobile Ads SDK (not available offline): the native-ad callback interface (rtb.INativeCallback).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface INativeCallback extends IInterface {
}
