/*
 * A MotionLayout that sets a hardware layer type in its constructor, so it is rendered through an
 * offscreen GPU texture from the start.
 */
package com.calmetor.awesome_clock_ace.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class HardWareMontionLayout extends MotionLayout {
    public HardWareMontionLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }
}
