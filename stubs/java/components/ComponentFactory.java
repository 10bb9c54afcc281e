// Stand-in for Firebase's ComponentFactory (com.google.firebase.components), which is not served here:
// builds one component from the container.
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
