/*
 * Click handler for one row of FontAdapter, holding the adapter and the position the row was bound
 * to. Clicking a row that is not already selected moves the checked flag in the item list from the
 * old row to the clicked one and sends Boolean payloads so only the two radio buttons refresh.
 */
package app.picker;

import android.view.View;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FontAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A repeat click on the checked row does nothing.
        if (adapter.selectedPosition != position) {
            // getOrNull returns null for the -1 no-selection value or any out-of-range index, so
            // the first selection needs no special case.
            FontItem fontItem = (FontItem) CollectionsKt.getOrNull((ArrayList) adapter.items.getValue(), adapter.selectedPosition);
            if (fontItem != null) {
                fontItem.checked = false;
            }
            FontItem fontItem2 = (FontItem) CollectionsKt.getOrNull((ArrayList) adapter.items.getValue(), position);
            if (fontItem2 != null) {
                fontItem2.checked = true;
            }
            // The checked flags were already updated above, so a full rebind triggered instead of
            // the payload would show the same state.
            adapter.notifyItemChanged(position, Boolean.TRUE);
            if (adapter.selectedPosition != -1) {
                adapter.notifyItemChanged(adapter.selectedPosition, Boolean.FALSE);
            }
            // Stored last, because the line above still needs the old position to clear its radio
            // button.
            adapter.selectedPosition = position;
        }
    }
}
