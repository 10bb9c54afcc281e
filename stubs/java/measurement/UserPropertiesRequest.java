// Stand-in for Firebase/GMS measurement (not available offline): reads the user properties on the
// worker and hands them to the waiting caller through the reference.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesRequest implements Runnable {
    private final EventController controller;
    private final AtomicReference reference;
    private final String origin;
    private final String prefix;
    private final boolean includeInternal;

    public UserPropertiesRequest(EventController controller, AtomicReference reference, String origin, String prefix, boolean includeInternal) {
        this.controller = controller;
        this.reference = reference;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public void run() {
        synchronized (reference) {
            reference.set(controller.getUserProperties(origin, prefix, includeInternal));
            reference.notify();
        }
    }
}
