/*
 * Builds the sound selection dialog: a vertical list from SoundSelectAdapter inside an AlertDialog
 * with OK, Cancel and dismiss handlers. The stored clock sound position is read once at
 * construction. Cancel therefore restores the sound saved when this object was made, not any later
 * one. The dialog is created but not shown here, and listener starts null.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.support.ClockSettings;
import app.picker.SoundSelectAdapter;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPickerDialog {
    public SoundSelectAdapter adapter;
    public final AlertDialog dialog;
    public final Context context;
    public SoundSelectionListener listener;

    public SoundPickerDialog(SettingActivity settingActivity) {
        this.context = settingActivity;
        View view = LayoutInflater.from(settingActivity).inflate(R.layout.dialog_list_picker, null, false);
        Intrinsics.checkNotNullExpressionValue(view, "contentView");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.layout_date);
        recyclerView.setLayoutManager(new LinearLayoutManager(settingActivity, LinearLayoutManager.VERTICAL, false));
        SoundSelectAdapter soundSelectAdapter = new SoundSelectAdapter(settingActivity);
        this.adapter = soundSelectAdapter;
        recyclerView.setAdapter(soundSelectAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
        int clockSoundPosition = ClockSettings.getClockSoundPosition();
        builder.setTitle(R.string.sound_dialog_title);
        builder.setView(view);
        builder.setPositiveButton(R.string.ok, new SoundOkListener(this));
        builder.setNegativeButton(R.string.cancel, new SoundItemClickListener(this, clockSoundPosition));
        this.dialog = builder.create();
        // The dismiss handler runs however the dialog closes, after each button's own click
        // handler. It re-points the shared player at whatever sound position is saved at that
        // moment.
        this.dialog.setOnDismissListener(new SoundDialogDismissListener(this));
    }
}
