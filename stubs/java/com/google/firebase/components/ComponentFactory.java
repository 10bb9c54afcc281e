// Stand-in for Firebase's ComponentFactory (com.google.firebase.components), which is not served here:
// builds one component from the container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
