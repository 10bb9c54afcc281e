/*
 * Builds each heartbeat worker thread around the given task, always under the fixed name
 * "heartbeat-information-executor".
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

/**
 * Names the heartbeat worker threads.
 */
public final class HeartbeatThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
