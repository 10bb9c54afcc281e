/*
 * Model for one font row: an asset path that never changes and a mutable checked flag that starts
 * false. Equality and hashing both cover the two fields, so an item's hash changes when it is
 * checked or unchecked.
 */
package app.picker;

import kotlin.jvm.internal.Intrinsics;

public final class FontItem {
    public boolean checked;
    public final String path;

    public FontItem() {
        // Mask 3 has bit 2 set, so the null path is replaced with an empty string.
        this(3, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FontItem)) return false;

        FontItem fontItem = (FontItem) other;
        if (this.checked != fontItem.checked) return false;
        if (!Intrinsics.areEqual(this.path, fontItem.path)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The flag adds 31 when checked; for example, a checked item hashes to path.hashCode() +
        // 31 and an unchecked one to path.hashCode().
        return this.path.hashCode() + ((this.checked ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "FontSelect(isChecked=" + this.checked + ", path=" + this.path + ")";
    }

    // bit 2 of the mask replaces the path with its default ""
    public FontItem(int mask, String path) {
        // Only bit 2 is tested; other bits of the mask are ignored.
        if ((mask & 2) != 0) {
            path = "";
        }
        // A null path with bit 2 clear is rejected here.
        Intrinsics.checkNotNullParameter(path, "path");
        this.checked = false;
        this.path = path;
    }
}
