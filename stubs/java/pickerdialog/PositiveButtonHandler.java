// Stand-in for the colour-wheel dialog library (not served by any registry): the positive button,
// which hands the wheel's current colour to the caller's listener.
package pickerdialog;

import android.content.DialogInterface;

public class PositiveButtonHandler implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder builder;
    public final ColorPickerClickListener listener;

    public PositiveButtonHandler(ColorDialogBuilder builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.wheelView.getSelectedColor(), builder.wheelView.colorArray);
    }
}
