// Stand-in for the Google Mobile Ads SDK (not available offline): the ads services holder; instance.clock is
// its clock.
package adsutil;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();

    public final Clock clock = new Clock();

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
