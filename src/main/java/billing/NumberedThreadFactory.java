/*
 * Makes threads through the platform default factory and names them PlayBillingLibrary-1, -2 and
 * so on, in creation order.
 */
package billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NumberedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * The atomic counter keeps the suffixes unique across concurrent calls; numbering starts at 1.
     */
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger counter = this.counter;
        Thread newThread = this.defaultFactory.newThread(runnable);
        newThread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
        return newThread;
    }
}
