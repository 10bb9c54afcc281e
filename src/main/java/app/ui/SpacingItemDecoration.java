/*
 * Sets left and right spacing for each list item: 4 dp on both sides, widened to 8 dp on the outer
 * edge of the first and last item. Top and bottom offsets stay 0.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.support.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        int left;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            // A view without a holder gets position -1, which normally matches neither end and so
            // gets 4 dp on each side.
            position = holder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        if (position == 0) {
            left = MiscUtils.dpToPx(8.0f);
        } else {
            left = MiscUtils.dpToPx(4.0f);
        }
        int right;
        if (recyclerView.getAdapter() != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            Intrinsics.checkNotNull(adapter);
            // Example with 5 items: position 0 gets 8 dp left and 4 dp right, and position 4 gets
            // 4 dp left and 8 dp right. A single item gets 8 dp on both sides.
            if (position == adapter.getItemCount() - 1) {
                right = MiscUtils.dpToPx(8.0f);
            } else {
                right = MiscUtils.dpToPx(4.0f);
            }
        } else {
            right = MiscUtils.dpToPx(4.0f);
        }
        rect.set(left, 0, right, 0);
    }
}
