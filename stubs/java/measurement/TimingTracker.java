// Stand-in for Firebase/GMS measurement (not available offline): keeps the start of each named
// unit and, on end, its duration.
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class TimingTracker {
    private final Map<String, Long> starts = new HashMap<>();
    public final Map<String, Long> durations = new HashMap<>();

    public synchronized void begin(String name, long elapsedMs) {
        starts.put(name, elapsedMs);
    }

    public synchronized void end(String name, long elapsedMs) {
        Long start = starts.remove(name);
        if (start != null) {
            durations.put(name, elapsedMs - start);
        }
    }
}
