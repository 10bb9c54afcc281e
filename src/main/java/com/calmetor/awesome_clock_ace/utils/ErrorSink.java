package com.calmetor.awesome_clock_ace.utils;

import ob.f_2;

import wb.l_2;

import xb.h_2;

/**
 * Sink for throwable of error
 */
public final class ErrorSink extends h_2 implements l_2 {
    public static final ErrorSink INSTANCE = new ErrorSink();

    public ErrorSink() {
        super(1);
    }

    /**
     * Ignores the throwable and returns f_2.a, so purchase query errors are dropped silently.
     */
    @Override
    public final Object c(Object throwable) {
        return f_2.a;
    }
}
