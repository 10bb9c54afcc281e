package com.calmetor.awesome_clock_ace.utils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Sink for throwable of error
 */
public final class ErrorSink extends Lambda implements Function1 {
    public static final ErrorSink INSTANCE = new ErrorSink();

    public ErrorSink() {
        super(1);
    }

    /**
     * Ignores the throwable and returns Unit.INSTANCE, so purchase query errors are dropped silently.
     */
    @Override
    public final Object invoke(Object throwable) {
        return Unit.INSTANCE;
    }
}
