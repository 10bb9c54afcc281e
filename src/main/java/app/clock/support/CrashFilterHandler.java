package app.clock.support;

import jvm.ClassRef;
import jvm.ObjectUtils;

public final class CrashFilterHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashFilterHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        if (ObjectUtils.areEqual(new ClassRef(exception.getClass()).getSimpleName(), "ClassCastException") || ObjectUtils.areEqual(new ClassRef(exception.getClass()).getSimpleName(), "RuntimeException")) {
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            this.defaultHandler.uncaughtException(thread, exception);
        }
    }
}
