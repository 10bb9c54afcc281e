package stacktrace;

/**
 * Shortens a stack trace; returns the frames to keep.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
