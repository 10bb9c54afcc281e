// Stand-in for the Google Mobile Ads SDK (not available offline): AppOpenAd. By default a load reports no fill
// (code 3); only an ad a test's own call puts in testFills is loaded, and only it can be shown.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.s_2;

import java.util.ArrayDeque;

public abstract class AppOpenAd {
    /** Test hook: ads the next loads hand out, in order. Empty (the default) = no fill. */
    public static final ArrayDeque<AppOpenAd> testFills = new ArrayDeque<>();
    /** Test hook: when set, a load never answers (as a request that hangs). */
    public static boolean testNoAnswer;

    /** load(Context, adUnitId, AdRequest, orientation, AppOpenAdLoadCallback) */
    public static void load(Context context, String adUnitId, r5.f_2 request, int orientation, AppOpenAdLoadCallback callback) {
        if (testNoAnswer) {
            return;
        }
        AppOpenAd ad = testFills.poll();
        if (ad != null) {
            callback.onAdLoaded(ad);
        } else {
            callback.onAdFailedToLoad(r5.k_2.noFill());
        }
    }

    public abstract void setFullScreenContentCallback(s_2 callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        /** onAdLoaded(AppOpenAd) */
        public abstract void onAdLoaded(Object ad);

        public abstract void onAdFailedToLoad(r5.k_2 error);
    }

    /** The ad a test loads: show() reports it shown, the test's dismiss() reports it closed. */
    public static class TestAd extends AppOpenAd {
        public s_2 callback;
        public int shows;

        @Override
        public void setFullScreenContentCallback(s_2 callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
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
