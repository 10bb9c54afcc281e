package stacktrace;

/**
 * Copies the message, class name and filtered frames of a throwable, and of each cause in turn.
 */
public final class ThrowableSnapshot {
    public final ThrowableSnapshot cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableSnapshot(Throwable th, StackTraceFilter stackTraceFilter) {
        this.message = th.getLocalizedMessage();
        this.className = th.getClass().getName();
        this.stackTrace = stackTraceFilter.filter(th.getStackTrace());
        Throwable cause = th.getCause();
        // Each cause uses the same filter, and the chain ends where getCause returns null.
        this.cause = cause != null ? new ThrowableSnapshot(cause, stackTraceFilter) : null;
    }
}
