package app.clock.support;

import androidx.lifecycle.q_2;

public final class PremiumState {
    public static final PremiumState instance = PremiumState.Holder.instance;

    public final q_2<Boolean> purchased = new q_2<>(Boolean.FALSE);

    public static final class Holder {

        public static final PremiumState instance = new PremiumState();
    }
}
