// Stand-in for FirebaseApp (com.google.firebase), which is not served here: only the persistence key
// that names an app's stored data.
package core;

public class AppInstance {
    private final String storageKey;

    public AppInstance(String storageKey) {
        this.storageKey = storageKey;
    }

    public String getStorageKey() {
        return storageKey;
    }
}
