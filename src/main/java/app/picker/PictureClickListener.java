/*
 * Click handler bound to one picture cell of a MultiColorAdapter, created per bind with that
 * cell's position and bean. Clicking a cell that is not already selected reports the bean to the
 * adapter's ColorPickListener, sends a FALSE payload to the previously selected cell and a TRUE
 * payload to this one, then stores the new position.
 */
package app.picker;

import android.view.View;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

import kotlin.jvm.internal.Intrinsics;

public final class PictureClickListener implements View.OnClickListener {
    public final MultiColorAdapter adapter;
    public final int position;
    public final MultiColorBean data;

    public PictureClickListener(MultiColorAdapter adapter, int position, MultiColorBean data) {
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
        // A repeat click on the already selected picture does nothing, not even the listener
        // callback.
        if (adapter.selectedPosition != position) {
            ColorPickListener listener = adapter.listener;
            if (listener != null) {
                listener.onColorSelected(data, position);
            }
            // Read before the update below; -1 means nothing was selected, so no other cell needs
            // clearing. Example: selected 0, click 3 sends FALSE to 0 and TRUE to 3.
            int lastSelectedPosition = adapter.selectedPosition;
            if (lastSelectedPosition != -1) {
                adapter.notifyItemChanged(lastSelectedPosition, Boolean.FALSE);
            }
            adapter.notifyItemChanged(position, Boolean.TRUE);
            // Stored last so the old index was still available to clear that cell's highlight.
            adapter.selectedPosition = position;
        }
    }
}
