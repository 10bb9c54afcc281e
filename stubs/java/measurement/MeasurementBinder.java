// Stand-in for Firebase/GMS measurement (not available offline): the service binder, which hands
// calls to the processor.
package measurement;

public final class MeasurementBinder {
    public final MeasurementProcessor processor;

    public MeasurementBinder(MeasurementProcessor processor) {
        this.processor = processor;
    }
}
