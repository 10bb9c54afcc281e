/*
 * Sets per-item margins for a grid of four items per row. Every item gets the given spacing left
 * and right. Positions 0 to 3 also get a 12 dp top margin. Items in the last row get a 24 dp
 * bottom margin; all others get the spacing.
 */
package app.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.support.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Without a layout manager or an adapter, the rect is left untouched.
        if (layoutManager != null && adapter != null) {
            int position = layoutManager.getPosition(view);
            int itemCount = adapter.getItemCount();
            if (position <= 3) {
                rect.top = MiscUtils.dpToPx(12.0f);
            }
            int spacing = this.spacing;
            rect.right = spacing;
            rect.left = spacing;
            // Items of the last row of four get the larger bottom margin
            int lastRowSize = itemCount % 4;
            if (lastRowSize == 0) {
                itemCount -= 4;
            } else {
                itemCount -= lastRowSize;
            }
            // Example: 10 items gives 10 % 4 = 2, so positions 8 and 9 form the last row; 8 items
            // form full rows, so positions 4 to 7 do.
            if (position >= itemCount) {
                rect.bottom = MiscUtils.dpToPx(24.0f);
            } else {
                rect.bottom = spacing;
            }
        }
    }
}
