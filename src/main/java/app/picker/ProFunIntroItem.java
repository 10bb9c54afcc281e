/*
 * Immutable pair of resource ids, a title string and an image drawable, compared by value.
 */
package app.picker;

public final class ProFunIntroItem {

    public final int titleRes;
    public final int imageRes;

    public ProFunIntroItem(int titleRes, int imageRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProFunIntroItem)) return false;
        ProFunIntroItem proFunIntroItem = (ProFunIntroItem) other;
        if (this.titleRes != proFunIntroItem.titleRes) return false;
        return this.imageRes == proFunIntroItem.imageRes;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: titleRes 3 and imageRes 5 give 3 * 31 + 5 = 98, so
        // equal items always hash alike.
        return (this.titleRes * 31) + this.imageRes;
    }

    @Override
    public final String toString() {
        return "ProFunIntroItem(titleRes=" + this.titleRes + ", imageRes=" + this.imageRes + ')';
    }
}
