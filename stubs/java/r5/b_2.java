// Stand-in for the Google Mobile Ads SDK (not available offline): AdError.
package r5;

public class b_2 {
    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
