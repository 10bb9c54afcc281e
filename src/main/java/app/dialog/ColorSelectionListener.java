package app.dialog;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * Colour result: either a chosen MultiColorBean, or a reset that carries no value.
 */
public interface ColorSelectionListener {
    void onColorReset();

    void onColorSelected(MultiColorBean multiColorBean);

    // The names the dialog's two buttons call: confirm (TabClickListener) and the second button,
    // which resets to the default colour (TabSelectClickListener).
    default void onSelected(MultiColorBean multiColorBean) {
        onColorSelected(multiColorBean);
    }

    default void onCancel() {
        onColorReset();
    }
}
