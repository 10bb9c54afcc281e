/*
 * Function1 callback that reapplies ClockFragment's clock settings when invoked with a
 * Configuration, except while the fragment's firstResume flag is still set.
 */
package app.clock;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConfigurationChangeHandler extends Lambda implements Function1 {
    public final ClockFragment fragment;

    public ConfigurationChangeHandler(ClockFragment clockFragment) {
        super(1);
        this.fragment = clockFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Configuration configuration = (Configuration) obj;
        // The call is skipped during the first resume. The flag is only read here, never written,
        // so ClockFragment decides when later configuration changes start reapplying settings.
        if (!this.fragment.firstResume) {
            this.fragment.applyClockSettings();
        }
        return Unit.INSTANCE;
    }
}
