/*
 * Mutable row model for the sound list: a title, a raw sound resource id and whether the row is
 * checked.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class SoundItem {
    public boolean isChecked = false;
    public int res = 0;
    public String title = "";

    public SoundItem() {
        this(0);
    }

    public SoundItem(int i) {}

    /**
     * Equality and hash include the mutable isChecked, so toggling it changes both, and an item
     * stored in a hash set or used as a map key is no longer found afterwards.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoundItem)) return false;
        SoundItem soundSelect = (SoundItem) other;
        if (this.isChecked != soundSelect.isChecked) return false;
        if (this.res != soundSelect.res) return false;
        if (!Intrinsics.areEqual(this.title, soundSelect.title)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: checked, res 5, title "a" gives ((1 * 31) + 5) * 31 + 97 = 1213.
        int i = this.isChecked ? 1 : 0;
        return (((i * 31) + this.res) * 31) + this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "SoundSelect(isChecked=" + this.isChecked + ", res=" + this.res + ", title=" + this.title + ")";
    }
}
