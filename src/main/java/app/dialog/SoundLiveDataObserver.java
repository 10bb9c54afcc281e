/*
 * Wraps a ConfigurationChangeHandler as a LiveData Observer. Each emitted value goes to its
 * invoke, which calls WindowUtils.setWidthRatio on the duration dialog with 0.4.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SoundLiveDataObserver implements Observer {
    public final Function1 callback;

    public SoundLiveDataObserver(ConfigurationChangeHandler configurationChangeHandler) {
        this.callback = configurationChangeHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
