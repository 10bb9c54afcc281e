// Stand-in for Firebase's platforminfo.GlobalLibraryVersionRegistrar, which is not served here: the
// process-wide set of library versions registered at run time.
package com.google.firebase.platforminfo;

import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistrar {
    public static volatile GlobalLibraryVersionRegistrar instance;
    private final Set<LibraryVersion> versions = new HashSet<>();

    public synchronized void registerVersion(String name, String version) {
        versions.add(new LibraryVersion(name, version));
    }

    public synchronized Set<LibraryVersion> getRegisteredVersions() {
        return new HashSet<>(versions);
    }
}
