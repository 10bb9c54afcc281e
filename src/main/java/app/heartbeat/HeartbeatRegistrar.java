package app.heartbeat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.UserAgentPublisher;

/**
 * Registers the heartbeat components in a container: the controller (as itself, its header source and
 * its recorder) and the user-agent publisher it reads.
 */
public final class HeartbeatRegistrar {
    private HeartbeatRegistrar() {
    }

    public static void register(ComponentContainer container) {
        container.register(new HeartbeatComponentFactory(0), HeartbeatController.class, HeartbeatInfo.class, HeartbeatRecorder.class);
        container.register(new HeartbeatComponentFactory(1), UserAgentPublisher.class);
    }
}
