package app.dialog;

import androidx.lifecycle.Observer;

import functions.UnaryFunction;
import runtime.ObjectUtils;

/**
 * Forwards each LiveData value to a ConfigurationChangeHandler, which casts it to Configuration.
 * Any other type throws.
 */
public final class SoundLiveDataObserver implements Observer {
    public final UnaryFunction callback;

    public SoundLiveDataObserver(ConfigurationChangeHandler configurationChangeHandler) {
        this.callback = configurationChangeHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        UnaryFunction function1 = this.callback;
        ObjectUtils.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
