package app.heartbeat;

import java.util.List;

/**
 * One user agent and the UTC dates ("yyyy-MM-dd") of its stored heartbeats.
 */
public final class HeartbeatEntry {
    private final String userAgent;
    private final List<String> dates;

    public HeartbeatEntry(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public List<String> getDates() {
        return dates;
    }
}
