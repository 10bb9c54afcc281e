package app.dialog;

import app.dialog.tabs.TabLayout;

import java.util.List;

/**
 * Refills the colour adapter from tab.d. A value of 0 shows colour beans and 1 shows
 * gradientBeans. Any other value, or a null tab, shows pictureBeans.
 */
public final class TabSelectedListener implements TabLayout.d_2 {
    public final ColorPickerDialog owner;

    public TabSelectedListener(ColorPickerDialog colorPickerDialog) {
        this.owner = colorPickerDialog;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(TabLayout.f_2 tab) {
        boolean z = false;
        int i = 0;
        ColorPickerDialog colorPickerDialog = this.owner;
        // A null tab fails both checks and falls through to pictureBeans.
        if (tab != null && tab.d == 0) {
            i = 1;
        }
        if (i != 0) {
            colorPickerDialog.getColorAdapter().setItems(colorPickerDialog.getColorBeans());
            return;
        }
        if (tab != null && tab.d == 1) {
            z = true;
        }
        if (z) {
            colorPickerDialog.getColorAdapter().setItems(colorPickerDialog.getGradientBeans());
        } else {
            colorPickerDialog.getColorAdapter().setItems((List) colorPickerDialog.pictureBeans.getValue());
        }
    }
}
