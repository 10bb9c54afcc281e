package callbacks;

import android.content.DialogInterface;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;

import app.dialog.ColorPickerDialog;
import pickerdialog.ColorPickerClickListener;

/**
 * OK of the custom colour wheel: the picked colour becomes the custom slot (index 0) of the colour
 * dialog's solid list, selected, and the dialog's selection.
 */
public final class ColorChosenListener implements ColorPickerClickListener {
    public final ColorPickerDialog dialog;

    public ColorChosenListener(ColorPickerDialog colorPickerDialog) {
        this.dialog = colorPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        MultiColorBean bean = new MultiColorBean(true, new int[]{selectedColor}, MultiColorItemType.CUSTOM_COLOR, null);
        dialog.getColorBeans().set(0, bean);
        dialog.updateSelection(bean, 0);
        dialog.selectedBean = bean;
        dialog.getColorAdapter().setItems(dialog.getColorBeans());
    }
}
