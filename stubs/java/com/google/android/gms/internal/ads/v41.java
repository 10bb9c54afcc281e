// Stand-in for the Google Mobile Ads SDK (not available offline): an ad loader whose request carries the ad settings.
package com.google.android.gms.internal.ads;

import adsclient.AdSettings;

public class v41 {
    public final Request d;

    public v41(AdSettings settings) {
        this.d = new Request(settings);
    }

    public static final class Request {
        public final AdSettings a;

        public Request(AdSettings settings) {
            this.a = settings;
        }
    }
}
