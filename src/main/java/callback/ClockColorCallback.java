package callback;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

/**
 * Where FlipClockView takes its colours from (ClockFragment, FullscreenDream). Neither method
 * returns null.
 */
public interface ClockColorCallback {
    /** Digit text colour ("clock_text_color"). */
    MultiColorBean getForegroundBean();

    /** Card colour ("clock_bg_color"). */
    MultiColorBean getBackgroundBean();
}
