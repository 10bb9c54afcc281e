package app.dialog;

import android.content.DialogInterface;

import app.clock.support.ClockSettings;
import app.clock.support.RawResourcePlayer;
import config.SelectionOptions;
import sound.SoundPlayer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on every dismissal of the sound dialog, whichever way it closed.
 */
public final class SoundDialogDismissListener implements DialogInterface.OnDismissListener {
    public final SoundPickerDialog owner;

    public SoundDialogDismissListener(SoundPickerDialog soundPickerDialog) {
        this.owner = soundPickerDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SoundPickerDialog soundPickerDialog = this.owner;
        Intrinsics.checkNotNullParameter(soundPickerDialog, "this$0");
        RawResourcePlayer rawResourcePlayer = RawResourcePlayer.Companion.getInstance(soundPickerDialog.context);
        // Whichever way the dialog closed, the clock plays the stored sound, not the last preview.
        rawResourcePlayer.resourceId = SelectionOptions.soundResIds[ClockSettings.getClockSoundPosition()];
        // Playback is stopped only when autoPlay is not 1. Setting it to 1 afterwards
        // makes repeated dismissals skip the stop.
        if (rawResourcePlayer.autoPlay != 1) {
            ((SoundPlayer) rawResourcePlayer.player.getValue()).mediaPlayer.setPlayWhenReady(false);
            rawResourcePlayer.autoPlay = 1;
        }
    }
}
