// Stand-in for Firebase/GMS measurement (not available offline): the base of the measurement
// components, which must be initialised before use (see MeasurementContext.requireInitialized).
package measurement;

public abstract class Component {
    private volatile boolean initialized;

    public void initialize() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
