package app.dialog;

import android.content.res.Configuration;

import app.clock.support.WindowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles configuration updates the same way every time: it sets the duration dialog's alpha to
 * 0.4 and returns Unit.
 */
public final class ConfigurationChangeHandler extends Lambda implements Function1 {
    public final DurationPickerDialog dialog;

    public ConfigurationChangeHandler(DurationPickerDialog durationPickerDialog) {
        super(1);
        this.dialog = durationPickerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the cast uses the value; a non-Configuration argument throws, and its contents are
        // never read.
        Configuration configuration = (Configuration) obj;
        WindowUtils.setWidthRatio(this.dialog, 0.4f);
        return Unit.INSTANCE;
    }
}
