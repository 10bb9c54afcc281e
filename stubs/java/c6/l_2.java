// Stand-in for the Google Mobile Ads SDK (not available offline): its logger.
package c6;

import android.util.Log;

public final class l_2 {
    public static void h(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void b(String msg) {
        Log.d("Ads", msg);
    }
}
