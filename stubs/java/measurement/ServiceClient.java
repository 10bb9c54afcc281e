// Stand-in for Firebase/GMS measurement (not available offline): the client of the measurement
// service. Calls made before a service is connected wait in a queue until flushQueue.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class ServiceClient {
    public final Object core;
    public volatile MeasurementService service;
    private final List<Runnable> queue = new ArrayList<>();

    public ServiceClient(MeasurementContext core) {
        this.core = core;
    }

    public boolean isConnected() {
        return service != null;
    }

    public void checkOnWorkerThread() {
        if (!((MeasurementContext) core).worker.isCurrentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Runs the call now when connected; otherwise queues it. */
    public synchronized void send(Runnable call) {
        if (isConnected()) {
            call.run();
        } else {
            queue.add(call);
        }
    }

    public void onServiceReady() {
        ((MeasurementContext) core).logger.verbose.log("Measurement service ready");
    }

    public synchronized void flushQueue() {
        List<Runnable> pending = new ArrayList<>(queue);
        queue.clear();
        for (Runnable call : pending) {
            call.run();
        }
    }
}
