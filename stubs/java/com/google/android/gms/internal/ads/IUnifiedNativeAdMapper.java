// Stand-in for the Google Mobile Ads SDK (not available offline): the unified native ad mapper interface (IUnifiedNativeAdMapper).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IUnifiedNativeAdMapper extends IInterface {
}
