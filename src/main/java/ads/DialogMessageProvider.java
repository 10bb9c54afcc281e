package ads;

import com.calmetor.awesome_clock_ace.R;

/**
 * Supplies the watch_ad_1 string from the dialog's context. ConfirmDialog uses it as the title.
 */
public final class DialogMessageProvider extends xb.h_2 implements wb.a_2 {
    public final ConfirmDialog dialog;

    public DialogMessageProvider(ConfirmDialog confirmDialog) {
        super(0);
        this.dialog = confirmDialog;
    }

    @Override
    public final Object d() {
        return this.dialog.getContext().getString(R.string.watch_ad_1);
    }
}
