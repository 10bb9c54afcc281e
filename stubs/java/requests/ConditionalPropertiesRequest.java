// Stand-in for Firebase/GMS measurement (not available offline): reads the conditional user
// properties on the worker and hands them to the waiting caller through the reference.
package requests;

import java.util.concurrent.atomic.AtomicReference;

import measurement.EventController;

public final class ConditionalPropertiesRequest implements Runnable {
    private final EventController controller;
    private final AtomicReference reference;
    private final String origin;
    private final String prefix;

    public ConditionalPropertiesRequest(EventController controller, AtomicReference reference, String origin, String prefix) {
        this.controller = controller;
        this.reference = reference;
        this.origin = origin;
        this.prefix = prefix;
    }

    @Override
    public void run() {
        synchronized (reference) {
            reference.set(controller.getConditionalProperties(origin, prefix));
            reference.notify();
        }
    }
}
