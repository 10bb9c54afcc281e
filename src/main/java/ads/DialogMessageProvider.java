/*
 * Lazy initializer for ConfirmDialog's title: invoke reads the watch_ad_1 string from the dialog's
 * context, so the lookup happens on the first getValue.
 */
package ads;

import com.calmetor.awesome_clock_ace.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogMessageProvider extends Lambda implements Function0 {
    public final ConfirmDialog dialog;

    public DialogMessageProvider(ConfirmDialog confirmDialog) {
        super(0);
        this.dialog = confirmDialog;
    }

    @Override
    public final Object invoke() {
        return this.dialog.getContext().getString(R.string.watch_ad_1);
    }
}
