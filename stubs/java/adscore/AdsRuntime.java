// Stand-in for the Google Mobile Ads SDK (not available offline): the ads runtime with its
// exception reporter, which keeps the reports in memory and logs them.
package adscore;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public final List<String> reports = new ArrayList<>();

        public synchronized void report(String where, Throwable error) {
            reports.add(where);
            Log.w("Ads", where, error);
        }
    }
}
