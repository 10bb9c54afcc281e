package app.picker;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * Receives either a reset or the chosen color with its list position.
 */
public interface ColorPickListener {
    void onReset();
    void onColorSelected(MultiColorBean multiColorBean, int position);
}
