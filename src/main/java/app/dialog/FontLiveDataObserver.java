/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Each emitted value goes straight to the
 * wrapped function, and its return value is ignored.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FontLiveDataObserver implements Observer {
    public final Function1 callback;

    public FontLiveDataObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
