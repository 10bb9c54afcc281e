/*
 * Process-wide holder of a purchased flag, kept as LiveData that starts as false. The nested
 * Holder class creates the single instance when PremiumState is first loaded.
 */
package app.clock.support;

import androidx.lifecycle.MutableLiveData;

public final class PremiumState {
    public static final PremiumState instance = PremiumState.Holder.instance;

    public final MutableLiveData<Boolean> purchased = new MutableLiveData<>(Boolean.FALSE);

    public static final class Holder {

        public static final PremiumState instance = new PremiumState();
    }
}
