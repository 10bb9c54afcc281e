/*
 * Holds the attribute ids of one styleable set in a fixed order; TypedArray indexes read with this
 * array follow that order.
 */
package app.ui;

import com.calmetor.awesome_clock_ace.R;

// Styleable attribute id arrays
public final class ResourceIds {
    public static final int[] themeAttrIds = {R.attr.csi_bg_drawable, R.attr.csi_fg_drawable, R.attr.csi_frame_color, R.attr.csi_inner_border_width, R.attr.csi_inner_color, R.attr.csi_outer_width, R.attr.csi_radius, R.attr.csi_radius_direction};
}
