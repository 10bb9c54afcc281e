/*
 * Adapts a ResetTimerHandler to a lifecycle Observer: each value passed to onChanged goes
 * unchanged to the handler's invoke.
 */
package app.clock;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataChangeObserver implements Observer {
    public final Function1 function;

    public DataChangeObserver(ResetTimerHandler resetTimerHandler) {
        this.function = resetTimerHandler;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Throws a null-parameter exception before forwarding if the stored function is null,
        // since the constructor accepts any reference.
        Intrinsics.checkNotNullParameter(this.function, "$tmp0");
        this.function.invoke(obj);
    }
}
