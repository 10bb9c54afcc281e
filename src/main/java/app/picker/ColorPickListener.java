package app.picker;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * Receives either a tap on the custom-colour cell or the chosen color with its list position.
 */
public interface ColorPickListener {
    void onCustomColorClick();

    // The name the custom-colour cell's click listener calls.
    default void onPicked() {
        onCustomColorClick();
    }

    void onColorSelected(MultiColorBean multiColorBean, int position);
}
