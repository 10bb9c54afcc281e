package app.ui;

import com.calmetor.awesome_clock_ace.R;

// Styleable attribute id arrays
public final class ResourceIds {
    /**
     * Each position is the index used to read that attribute from the TypedArray built from this
     * array, so reordering shifts every later index.
     */
    public static final int[] themeAttrIds = {R.attr.color, R.attr.spaceHorizontal, R.attr.spaceVertical, R.attr.spacing, R.attr.strokeColor, R.attr.strokeWidth, R.attr.textColor, R.attr.textSize};
    public static final int[] layoutAttrIds = {R.attr.text, R.attr.textSource, R.attr.textTargetLayout, R.attr.textTargetSelector, R.attr.textWidthSource, R.attr.textWidthTargetLayout, R.attr.textWidthTargetSelector, R.attr.textHeightSource, R.attr.textHeightTargetLayout, R.attr.textHeightTargetSelector};
    public static final int[] sizeAttrIds = {R.attr.strokeWidthHighlighted, R.attr.x, R.attr.y, R.attr.zoom, R.attr.zoomMax, R.attr.zoomMin};
}
