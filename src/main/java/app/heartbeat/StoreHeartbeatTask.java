/*
 * Callable run on the controller's executor that stores one heartbeat: the current user agent plus
 * the current wall-clock time in milliseconds.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class StoreHeartbeatTask implements Callable {
    public final HeartbeatController controller;

    public StoreHeartbeatTask(HeartbeatController controller) {
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HeartbeatController heartbeatController = this.controller;
        // Shares this monitor with HeartbeatPayloadTask, so a store never interleaves with a
        // read-and-clear.
        synchronized (heartbeatController) {
            heartbeatController.storageProvider.get().storeHeartbeat(heartbeatController.payloadProvider.get().getUserAgent(), System.currentTimeMillis());
        }
        return null;
    }
}
