/*
 * Firebase ComponentFactory whose componentType selects what it builds. A type of 0 yields a
 * HeartbeatController wired from the container's Context, the FirebaseApp persistence key, the set
 * of HeartbeatListeners and a UserAgentPublisher provider. Any other value yields a
 * DefaultUserAgentPublisher over the registered LibraryVersion set and a process-wide
 * GlobalLibraryVersionRegistrar.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartbeatComponentFactory implements ComponentFactory {
    public final int componentType;

    public HeartbeatComponentFactory(int componentType) {
        this.componentType = componentType;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        switch (this.componentType) {
            case 0:
                // The app's persistence key becomes the controller's storage key.
                // UserAgentPublisher is passed as a Provider, so it is resolved only when
                // StoreHeartbeatTask stores a heartbeat.
                return new HeartbeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartbeatListener.class), container.getProvider(UserAgentPublisher.class));
            default:
                Set versions = container.setOf(LibraryVersion.class);
                // Double-checked lazy creation. The unlocked read avoids taking the lock once the
                // instance exists, and the second read under the class lock stops two threads from
                // each creating a registrar.
                GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.instance;
                if (registrar == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        registrar = GlobalLibraryVersionRegistrar.instance;
                        if (registrar == null) {
                            registrar = new GlobalLibraryVersionRegistrar();
                            GlobalLibraryVersionRegistrar.instance = registrar;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(versions, registrar);
        }
    }
}
