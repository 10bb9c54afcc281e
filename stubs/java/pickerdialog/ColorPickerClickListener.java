// Stand-in for the colour-wheel dialog library (not served by any registry): the positive-button
// callback type, which receives the picked colour and the wheel's colour slots.
package pickerdialog;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
