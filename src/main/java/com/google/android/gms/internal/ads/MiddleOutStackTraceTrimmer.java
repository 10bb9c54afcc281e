package com.google.android.gms.internal.ads;

/**
 * Middle-out trim of a stack trace to at most 1024 frames: keeps the first 512 and the last 512.
 */
public final class MiddleOutStackTraceTrimmer {
    private static final int MAX_FRAMES = 1024;

    public StackTraceElement[] trim(StackTraceElement[] trace) {
        if (trace.length <= MAX_FRAMES) {
            return trace;
        }
        int head = MAX_FRAMES / 2;
        int tail = MAX_FRAMES - head;
        StackTraceElement[] trimmed = new StackTraceElement[MAX_FRAMES];
        System.arraycopy(trace, 0, trimmed, 0, head);
        System.arraycopy(trace, trace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
