package ra;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

import callback.ClockColorCallback;

/**
 * ClockColorCallback under the names ClockFragment implements: getDigitColorBean is the card
 * ("clock_bg_color") bean, getBackgroundColorBean the digit text ("clock_text_color") bean.
 */
public interface FlipCallback extends ClockColorCallback {
    MultiColorBean getDigitColorBean();

    MultiColorBean getBackgroundColorBean();

    @Override
    default MultiColorBean getForegroundBean() {
        return getBackgroundColorBean();
    }

    @Override
    default MultiColorBean getBackgroundBean() {
        return getDigitColorBean();
    }
}
