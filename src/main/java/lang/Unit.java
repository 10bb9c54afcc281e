package lang;

/** kotlin.Unit under the name app/clock's Java lambdas return. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
