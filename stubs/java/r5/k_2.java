// Stand-in for the Google Mobile Ads SDK (not available offline): LoadAdError.
package r5;

public final class k_2 extends b_2 {
    public k_2(int code, String message) {
        super(code, message);
    }

    /** code 3 = ERROR_CODE_NO_FILL */
    public static k_2 noFill() {
        return new k_2(3, "No fill.");
    }
}
