package app.dialog;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.FontAdapter;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import runtime.ObjectUtils;

/**
 * Wraps an AlertDialog with a vertical font list. Callers set fontCallback before showing it, or
 * the result is dropped.
 */
public final class FontPickerDialog {
    public final AlertDialog dialog;
    public FontAdapter fontAdapter;
    public FontSelectionListener fontCallback;

    public FontPickerDialog(SettingActivity settingActivity) {
        View view = LayoutInflater.from(settingActivity).inflate(2131492927, null, false);
        ObjectUtils.checkNotNullExpressionValue(view, "contentView");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.layout_date);
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        FontAdapter fontAdapter2 = new FontAdapter(settingActivity);
        this.fontAdapter = fontAdapter2;
        recyclerView.setAdapter(fontAdapter2);
        AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
        AlertController.AlertParams params = builder.a;
        params.d = params.a.getText(2131689602);
        params.m = view;
        params.f = params.a.getText(2131689538);
        // The positive button reads the adapter's selection when clicked; the negative button only
        // dismisses.
        params.g = new FontOkListener(this);
        params.h = params.a.getText(2131689552);
        params.i = new FontDialogDismissListener(this);
        this.dialog = builder.a();
    }
}
