package app.dialog;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * Colour result: either a chosen MultiColorBean, or a reset that carries no value.
 */
public interface ColorSelectionListener {
    void onColorReset();

    void onColorSelected(MultiColorBean multiColorBean);
}
