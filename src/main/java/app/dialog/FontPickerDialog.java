/*
 * Builds the font selection dialog: a vertical font list driven by FontAdapter inside an
 * AlertDialog. Its OK and Cancel buttons are FontOkListener and FontDialogDismissListener. The
 * dialog is created here but not shown. fontCallback starts null and must be assigned before OK is
 * pressed for a result to be delivered.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.FontAdapter;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FontPickerDialog {
    public final AlertDialog dialog;
    /**
     * The adapter's selectedPosition is what FontOkListener reads as the chosen font.
     */
    public FontAdapter fontAdapter;
    public FontSelectionListener fontCallback;

    public FontPickerDialog(SettingActivity settingActivity) {
        View view = LayoutInflater.from(settingActivity).inflate(R.layout.dialog_list_picker, null, false);
        Intrinsics.checkNotNullExpressionValue(view, "contentView");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.layout_date);
        recyclerView.setLayoutManager(new LinearLayoutManager(settingActivity, LinearLayoutManager.VERTICAL, false));
        FontAdapter fontAdapter2 = new FontAdapter(settingActivity);
        this.fontAdapter = fontAdapter2;
        recyclerView.setAdapter(fontAdapter2);
        AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
        builder.setTitle(R.string.font_dialog_title);
        builder.setView(view);
        // Listeners read this object's fields only when clicked, so assigning dialog after
        // creating them is fine.
        builder.setPositiveButton(R.string.ok, new FontOkListener(this));
        builder.setNegativeButton(R.string.cancel, new FontDialogDismissListener(this));
        this.dialog = builder.create();
    }
}
