/*
 * Click handler for the dialog's upgrade row: it keeps the activity and dialog given at
 * construction and passes both to ConfirmDialog.onUpgradeClick on each click.
 */
package ads;

import android.app.Activity;
import android.view.View;

import base.ActivityRef;

public final class AdDialogClickListener implements View.OnClickListener {
    public final Activity activity;

    public final ConfirmDialog dialog;

    public AdDialogClickListener(ActivityRef activity, ConfirmDialog confirmDialog) {
        this.activity = activity;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmDialog.onUpgradeClick(this.activity, this.dialog);
    }
}
