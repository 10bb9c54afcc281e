package com.calmetor.awesome_clock_ace.adapter;

/**
 * Kind of a colour choice; getValue() is the RecyclerView view type of its cell.
 */
public enum MultiColorItemType {
    CUSTOM_COLOR(0),
    PURE_COLOR(1),
    GRADIENT_COLOR(2),
    PICTURE(3);

    private final int value;

    MultiColorItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
