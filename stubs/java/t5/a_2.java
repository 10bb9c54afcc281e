// Stand-in for the Google Mobile Ads SDK (not available offline): AppOpenAd. By default a load reports no fill
// (code 3); only an ad a test's own call puts in testFills is loaded, and only it can be shown.
package t5;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import java.util.ArrayDeque;

public abstract class a_2 {
    /** Test hook: ads the next loads hand out, in order. Empty (the default) = no fill. */
    public static final ArrayDeque<a_2> testFills = new ArrayDeque<>();
    /** Test hook: when set, a load never answers (as a request that hangs). */
    public static boolean testNoAnswer;

    /** load(Context, adUnitId, AdRequest, orientation, AppOpenAdLoadCallback) */
    public static void b(Context context, String adUnitId, r5.f_2 request, int orientation, a_3 callback) {
        if (testNoAnswer) {
            return;
        }
        a_2 ad = testFills.poll();
        if (ad != null) {
            callback.l(ad);
        } else {
            callback.k(r5.k_2.noFill());
        }
    }

    /** setFullScreenContentCallback */
    public abstract void c(s_2 callback);

    /** show(Activity) */
    public abstract void d(Activity activity);

    /** AppOpenAdLoadCallback */
    public abstract static class a_3 {
        /** onAdLoaded(AppOpenAd) */
        public abstract void l(Object ad);

        /** onAdFailedToLoad */
        public abstract void k(r5.k_2 error);
    }

    /** The ad a test loads: show() reports it shown, the test's dismiss() reports it closed. */
    public static class TestAd extends a_2 {
        public s_2 callback;
        public int shows;

        @Override
        public void c(s_2 callback) {
            this.callback = callback;
        }

        @Override
        public void d(Activity activity) {
            shows++;
            if (callback != null) {
                callback.o();
            }
        }

        public void dismiss() {
            if (callback != null) {
                callback.m();
            }
        }
    }
}
