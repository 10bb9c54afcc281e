package stacktrace;

import com.google.android.gms.internal.ads.yp;

/**
 * Each filter gets the full original trace, and the first result of at most 1024 frames is used.
 */
public final class StackTraceFilterChain implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final yp fallback = new yp();

    public StackTraceFilterChain(StackTraceFilter... stackTraceFilterArr) {
        this.filters = stackTraceFilterArr;
    }

    @Override // stacktrace.StackTraceFilter
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElementArr) {
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        // A trace of 1024 frames or fewer is returned as is, and no filter runs.
        if (stackTraceElementArr2.length <= 1024) {
            return stackTraceElementArr;
        }
        for (StackTraceFilter stackTraceFilter : this.filters) {
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            // each filter is tried on the untrimmed trace
            stackTraceElementArr2 = stackTraceFilter.filter(stackTraceElementArr);
        }
        // Still over 1024 after every filter: the last filter's result goes to the fallback.
        return stackTraceElementArr2.length > 1024 ? this.fallback.b(stackTraceElementArr2) : stackTraceElementArr2;
    }
}
