// Stand-in for Firebase's inject.Provider (com.google.firebase.inject), which is not served here.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
