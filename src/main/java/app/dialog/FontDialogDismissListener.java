/*
 * Cancel-button handler for the font picker. It dismisses the owner's AlertDialog and skips the
 * call when that field is null. It does not call the font callback, so a cancel here reports no
 * result.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class FontDialogDismissListener implements DialogInterface.OnClickListener {
    public final FontPickerDialog owner;

    public FontDialogDismissListener(FontPickerDialog fontPickerDialog) {
        this.owner = fontPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FontPickerDialog fontPickerDialog = this.owner;
        Intrinsics.checkNotNullParameter(fontPickerDialog, "this$0");
        AlertDialog alertDialog = fontPickerDialog.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
