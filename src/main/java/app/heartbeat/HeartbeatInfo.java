package app.heartbeat;

import tasks.Task;

/**
 * Supplies the heartbeat header asynchronously as a Task.
 */
public interface HeartbeatInfo {
    Task getHeartbeatsHeader();
}
