/*
 * Click handler bound to one color cell of a MultiColorAdapter, created per bind with that cell's
 * position and bean. Clicking a cell that is not already selected reports it to the adapter's
 * ColorPickListener, sends a FALSE payload to the old selection and a TRUE payload to the new one,
 * then records the new position.
 */
package app.picker;

import android.view.View;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

import kotlin.jvm.internal.Intrinsics;

public final class ColorClickListener implements View.OnClickListener {
    public final MultiColorAdapter adapter;
    public final int position;
    public final MultiColorBean data;

    public ColorClickListener(MultiColorAdapter adapter, int position, MultiColorBean data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        MultiColorAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        MultiColorBean data = this.data;
        Intrinsics.checkNotNullParameter(data, "$data");
        // A repeat click on the already selected position does nothing, not even the listener
        // callback.
        if (adapter.selectedPosition != position) {
            ColorPickListener listener = adapter.listener;
            if (listener != null) {
                listener.onColorSelected(data, position);
            }
            // Read before the update below; -1 means nothing was selected, so there is no old cell
            // to clear. Example: selected 2, click 5 sends FALSE to 2, TRUE to 5, then stores 5.
            int lastSelectedPosition = adapter.selectedPosition;
            if (lastSelectedPosition != -1) {
                adapter.notifyItemChanged(lastSelectedPosition, Boolean.FALSE);
            }
            // The Boolean payload makes the adapter's payload bind update only the selection
            // visuals instead of redrawing the whole cell.
            adapter.notifyItemChanged(position, Boolean.TRUE);
            adapter.selectedPosition = position;
        }
    }
}
