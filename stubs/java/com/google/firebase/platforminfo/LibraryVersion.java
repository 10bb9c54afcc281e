// Stand-in for Firebase's platforminfo.LibraryVersion, which is not served here: a library name and version.
package com.google.firebase.platforminfo;

public class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
