// Stand-in for FirebaseApp (com.google.firebase), which is not served here: only the persistence key
// that names an app's stored data.
package com.google.firebase;

public class FirebaseApp {
    private final String persistenceKey;

    public FirebaseApp(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
