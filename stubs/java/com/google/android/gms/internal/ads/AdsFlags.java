// Stand-in for the Google Mobile Ads SDK (not available offline): the ads flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    /** flag: initialise on a background thread (off) */
    public static final Flag initOnBackgroundThread = new Flag(Boolean.FALSE);
    /** flag: stamp the ad response-ready time (off) */
    public static final Flag stampResponseReadyTime = new Flag(Boolean.FALSE);
    /** flag: pause a detached ad web view on resume (off) */
    public static final Flag pauseDetachedWebView = new Flag(Boolean.FALSE);
    /** flags: choose the renderer type c5 / d5 (off) */
    public static final Flag c5 = new Flag(Boolean.FALSE);
    public static final Flag d5 = new Flag(Boolean.FALSE);
    /** flag: match ad-unit patterns ignoring case (off) */
    public static final Flag caseInsensitiveAdUnitPatterns = new Flag(Boolean.FALSE);

    public static void initialize(Context context) {
    }

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
