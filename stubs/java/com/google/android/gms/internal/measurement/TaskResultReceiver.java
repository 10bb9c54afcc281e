// Stand-in for Firebase/GMS measurement (not available offline): the result receiver a caller
// waits on for one answer from a client task; the wait ends with null on timeout.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskResultReceiver {
    private final CountDownLatch answered = new CountDownLatch(1);
    private final AtomicReference<Object> result = new AtomicReference<>();

    public void send(Object value) {
        result.set(value);
        answered.countDown();
    }

    public Object awaitResult(long timeoutMs) {
        try {
            if (!answered.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return result.get();
    }

    public String awaitString(long timeoutMs) {
        return (String) awaitResult(timeoutMs);
    }
}
