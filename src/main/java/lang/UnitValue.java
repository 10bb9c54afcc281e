package lang;

/** Kotlin's Unit (the one "no value" value) under the name SkuMapObserver uses. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
