/*
 * Uncaught-exception handler that ends the process with status 0 for exceptions whose simple class
 * name is exactly ClassCastException or RuntimeException, and passes every other throwable to the
 * handler it wraps.
 */
package app.clock.support;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

public final class CrashFilterHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashFilterHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // Only simple names are compared, so a subclass such as IllegalStateException does not
        // match and still reaches the wrapped handler.
        if (Intrinsics.areEqual(new ClassReference(exception.getClass()).getSimpleName(), "ClassCastException") || Intrinsics.areEqual(new ClassReference(exception.getClass()).getSimpleName(), "RuntimeException")) {
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            this.defaultHandler.uncaughtException(thread, exception);
        }
    }
}
