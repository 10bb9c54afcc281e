// Stand-in for the Google Mobile Ads SDK (not available offline): the ads services holder; A.j is
// its clock.
package x5;

public final class r_2 {
    public static final r_2 A = new r_2();

    public final Clock j = new Clock();

    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
