package app.dialog;

import android.content.res.Configuration;

import app.clock.support.AnimationHelper;
import base.VoidResult;
import functions.UnaryFunction;
import runtime.LambdaBase;

/**
 * Handles configuration updates the same way every time: it sets the duration dialog's alpha to
 * 0.4 and returns VoidResult.
 */
public final class ConfigurationChangeHandler extends LambdaBase implements UnaryFunction {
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
        AnimationHelper.setAlpha(this.dialog, 0.4f);
        return VoidResult.INSTANCE;
    }
}
