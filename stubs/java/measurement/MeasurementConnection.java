// Stand-in for Firebase/GMS measurement (not available offline): the client's connection to the
// measurement service; its monitor guards the connecting flag.
package measurement;

public final class MeasurementConnection {
    public volatile boolean connecting;
    public final ServiceClient client;

    public MeasurementConnection(ServiceClient client) {
        this.client = client;
    }
}
