// Stand-in for the Google Mobile Ads SDK (not available offline): an ad loader whose request carries the ad settings.
package com.google.android.gms.internal.ads;

import adsclient.AdSettings;

public class AdWebViewLoader {
    public final Request request;

    public AdWebViewLoader(AdSettings settings) {
        this.request = new Request(settings);
    }

    public static final class Request {
        public final AdSettings settings;

        public Request(AdSettings settings) {
            this.settings = settings;
        }
    }
}
