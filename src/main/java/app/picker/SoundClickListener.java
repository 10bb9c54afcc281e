/*
 * Handles a tap on one row of the sound list: it drives the shared RawResourcePlayer, then moves
 * the single checked mark to the tapped row. Any row other than 0 loads that row's sound resource
 * and prepares it. Selection changes go out as Boolean payloads, so SoundSelectAdapter only
 * toggles radio buttons instead of rebinding whole rows.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import app.clock.support.RawResourcePlayer;
import sound.SoundPlayer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SoundClickListener implements View.OnClickListener {

    /**
     * Adapter position captured when the row was bound.
     */
    public final int position;
    public final SoundSelectAdapter adapter;

    public SoundClickListener(int position, SoundSelectAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View view) {
        SoundSelectAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RawResourcePlayer.Companion companion = RawResourcePlayer.Companion;
        Context context = adapter.context;
        // Position 0 clears the resource id and marks the player not playing. This is skipped when
        // autoPlay is already 1.
        if (position == 0) {
            companion.getInstance(context).resourceId = 0;
            RawResourcePlayer player = companion.getInstance(context);
            if (player.autoPlay != 1) {
                ((SoundPlayer) player.player.getValue()).mediaPlayer.setPlayWhenReady(false);
                player.autoPlay = 1;
            }
        } else if (CollectionsKt.getOrNull(adapter.getItems(), position) != null) {
            RawResourcePlayer player = companion.getInstance(context);
            SoundItem item = CollectionsKt.getOrNull(adapter.getItems(), position);
            player.resourceId = item != null ? item.res : 0;
            companion.getInstance(context).prepare();
        }
        // Both rows get isChecked updated before notifying, so a later full bind shows the same
        // state. Example: selected 2, tap 5: item 2 unchecked, item 5 checked, row 5 notified
        // TRUE, row 2 notified FALSE, then selectedPosition becomes 5.
        if (adapter.selectedPosition != position) {
            ArrayList<SoundItem> items = adapter.getItems();
            SoundItem previousItem = CollectionsKt.getOrNull(items, adapter.selectedPosition);
            if (previousItem != null) {
                previousItem.isChecked = false;
            }
            SoundItem clickedItem = CollectionsKt.getOrNull(adapter.getItems(), position);
            if (clickedItem != null) {
                clickedItem.isChecked = true;
            }
            adapter.notifyItemChanged(position, Boolean.TRUE);
            // -1 means nothing was selected yet, so there is no old row to clear.
            if (adapter.selectedPosition != -1) {
                adapter.notifyItemChanged(adapter.selectedPosition, Boolean.FALSE);
            }
            adapter.selectedPosition = position;
        }
    }
}
