/*
 * Exposes an asynchronous Task that yields the encoded heartbeats header.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartbeatInfo {
    Task getHeartbeatsHeader();
}
