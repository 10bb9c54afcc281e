// Stand-in for the Google Mobile Ads SDK (not available offline): AdRequest and its Builder.
package r5;

public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
