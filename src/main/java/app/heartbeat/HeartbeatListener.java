package app.heartbeat;

/**
 * Marks a consumer of heartbeats; the controller stores heartbeats only while at least one is registered.
 */
public interface HeartbeatListener {
}
