package purchase;

import io.reactivex.functions.BiFunction;

/**
 * Zips the in-app and subscription query results: purchased when either type has a purchase.
 * kind 5 is the only kind used.
 */
public final class ResultCombiner implements BiFunction<Boolean, Boolean, Boolean> {
    public final int kind;

    public ResultCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(Boolean inApp, Boolean subs) {
        return inApp.booleanValue() || subs.booleanValue();
    }
}
