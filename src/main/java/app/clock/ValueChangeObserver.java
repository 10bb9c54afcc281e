/*
 * Lifecycle Observer that forwards every changed value, untouched, to a DigitValueHandler, so
 * observed integer data drives the flip clock digits.
 */
package app.clock;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueChangeObserver implements Observer {
    public final Function1 function;

    public ValueChangeObserver(DigitValueHandler digitValueHandler) {
        this.function = digitValueHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The guard throws a null-parameter exception if no handler was supplied, before any value
        // is forwarded.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
