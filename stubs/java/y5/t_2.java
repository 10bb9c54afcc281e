// Stand-in for the Google Mobile Ads SDK (not available offline): the ads flag registry (every flag answers its default).
package y5;

public final class t_2 {
    public static final t_2 d = new t_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return ((com.google.android.gms.internal.ads.AdsFlags.Flag) flag).defaultValue;
        }

        /** The same lookup as a(), under the names adsconfig.AdsConfig and adsclient.ClientSettings callers use. */
        public Object get(Object flag) {
            return a(flag);
        }

        public Object getValue(Object flag) {
            return a(flag);
        }
    }
}
