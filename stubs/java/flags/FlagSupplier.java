// Stand-in for Firebase/GMS measurement (not available offline): a supplier of a flag value.
package flags;

public interface FlagSupplier {
    Object get();
}
