// Stand-in for the Google Mobile Ads SDK (not available offline): the ads configuration; its flags are the one ads
// flag registry (every flag answers its default).
package adsconfig;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Object flag) {
            return ((com.google.android.gms.internal.ads.AdsFlags.Flag) flag).defaultValue;
        }
    }
}
