package wb;

/** Kotlin's Function0 under the name ProActivity's loaders implement: d() is invoke(). */
public interface a_2 {
    Object d();
}
