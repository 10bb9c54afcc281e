/*
 * Only selection is handled; reselect and unselect do nothing, so tapping the current tab again
 * does not refill the list. The colour and gradient lists come from owner getters. The picture
 * list is the value of the owner's pictureBeans holder, read anew at each selection.
 */
package app.dialog;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Refills the colour adapter from the tab position. A value of 0 shows colour beans and 1 shows
 * gradientBeans. Any other value, or a null tab, shows pictureBeans.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ColorPickerDialog owner;

    public TabSelectedListener(ColorPickerDialog colorPickerDialog) {
        this.owner = colorPickerDialog;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        boolean secondTab = false;
        int firstTab = 0;
        ColorPickerDialog colorPickerDialog = this.owner;
        if (tab != null && tab.getPosition() == 0) {
            firstTab = 1;
        }
        if (firstTab != 0) {
            // Each branch replaces the adapter's whole item list through setItems.
            colorPickerDialog.getColorAdapter().setItems(colorPickerDialog.getColorBeans());
            return;
        }
        if (tab != null && tab.getPosition() == 1) {
            secondTab = true;
        }
        if (secondTab) {
            colorPickerDialog.getColorAdapter().setItems(colorPickerDialog.getGradientBeans());
        } else {
            // The holder's value is cast to List without a check, and a null value is passed to
            // setItems as it is.
            colorPickerDialog.getColorAdapter().setItems((List) colorPickerDialog.pictureBeans.getValue());
        }
    }
}
