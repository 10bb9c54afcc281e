// Stand-in for the Google Mobile Ads SDK (not available offline): the controller of an ad web view, which takes the ad settings.
package com.google.android.gms.internal.ads;

import adsclient.AdSettings;

public interface AdWebViewController {
    void applySettings(AdSettings settings);
}
