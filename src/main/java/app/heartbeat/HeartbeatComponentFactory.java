package app.heartbeat;

import android.content.Context;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentFactory;
import core.AppInstance;
import platform.DefaultUserAgentPublisher;
import platform.LibraryVersion;
import platform.LibraryVersionRegistrar;
import platform.UserAgentPublisher;

/**
 * One factory for two components: componentType 0 builds the controller, and any other value
 * builds the user-agent publisher.
 */
public final class HeartbeatComponentFactory implements ComponentFactory {
    public final int componentType;

    public HeartbeatComponentFactory(int componentType) {
        this.componentType = componentType;
    }

    @Override // components.ComponentFactory
    public final Object create(ComponentContainer container) {
        switch (this.componentType) {
            case 0:
                return new HeartbeatController(container.get(Context.class), container.get(AppInstance.class).getStorageKey(), container.setOf(HeartbeatListener.class), container.getProvider(UserAgentPublisher.class));
            default:
                Set versions = container.setOf(LibraryVersion.class);
                LibraryVersionRegistrar registrar = LibraryVersionRegistrar.instance;
                // Double-checked creation of the shared registrar; the second check inside the
                // lock stops two threads from each creating one.
                if (registrar == null) {
                    synchronized (LibraryVersionRegistrar.class) {
                        registrar = LibraryVersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new LibraryVersionRegistrar();
                            LibraryVersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(versions, registrar);
        }
    }
}
