package app.clock.support;

/**
 * The app's check that a one-based type (an enum stored as an int) was given: 0 stands for null.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
