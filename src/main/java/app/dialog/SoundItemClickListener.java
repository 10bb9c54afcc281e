/*
 * Cancel-button handler for the sound picker. It points the shared player's resourceId back at the
 * sound for the position it was built with, then dismisses the dialog if there is one.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.clock.support.RawResourcePlayer;
import config.SelectionOptions;
import kotlin.jvm.internal.Intrinsics;

public final class SoundItemClickListener implements DialogInterface.OnClickListener {
    public final SoundPickerDialog owner;
    public final int position;

    public SoundItemClickListener(SoundPickerDialog soundPickerDialog, int position) {
        this.owner = soundPickerDialog;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SoundPickerDialog soundPickerDialog = this.owner;
        Intrinsics.checkNotNullParameter(soundPickerDialog, "this$0");
        // SoundPickerDialog passes the stored clock sound position, so this undoes any preview
        // choice; the index must lie within soundResIds.
        RawResourcePlayer.Companion.getInstance(soundPickerDialog.context).resourceId = SelectionOptions.soundResIds[this.position];
        AlertDialog alertDialog = soundPickerDialog.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
