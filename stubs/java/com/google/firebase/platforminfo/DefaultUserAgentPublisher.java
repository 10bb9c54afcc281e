// Stand-in for Firebase's platforminfo.DefaultUserAgentPublisher, which is not served here: the user agent
// is "name/version" of each library version (given, then registered), joined by spaces.
package com.google.firebase.platforminfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final Set<LibraryVersion> versions;
    private final GlobalLibraryVersionRegistrar registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }

    @Override
    public String getUserAgent() {
        List<String> parts = new ArrayList<>();
        for (LibraryVersion v : versions) {
            parts.add(v.name + "/" + v.version);
        }
        for (LibraryVersion v : registrar.getRegisteredVersions()) {
            parts.add(v.name + "/" + v.version);
        }
        return String.join(" ", parts);
    }
}
