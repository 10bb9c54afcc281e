/*
 * Shortens stack traces longer than 1024 frames. A trace of 1024 or fewer frames comes back as the
 * same array. A longer one goes through each filter in order until one result fits. If no filter
 * gets it under the limit, MiddleOutStackTraceTrimmer trims the last result. For example, a
 * 1025-frame trace with no filters goes straight to the trimmer.
 */
package stacktrace;

import com.google.android.gms.internal.ads.MiddleOutStackTraceTrimmer;

public final class StackTraceFilterChain implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final MiddleOutStackTraceTrimmer fallback = new MiddleOutStackTraceTrimmer();

    public StackTraceFilterChain(StackTraceFilter... filters) {
        this.filters = filters;
    }

    @Override // stacktrace.StackTraceFilter
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        StackTraceElement[] filtered = stackTrace;
        if (filtered.length <= 1024) {
            return stackTrace;
        }
        for (StackTraceFilter filter : this.filters) {
            if (filtered.length <= 1024) {
                break;
            }
            // each filter is tried on the untrimmed trace
            filtered = filter.filter(stackTrace);
        }
        return filtered.length > 1024 ? this.fallback.trim(filtered) : filtered;
    }
}
