// Stand-in for Firebase/GMS measurement (not available offline): the remote measurement service
// interface that the client sends its calls to.
package measurement;

public interface MeasurementService {
}
