package app.picker;

import android.content.Context;
import android.view.View;

import app.clock.support.RawResourcePlayer;
import sound.SoundPlayer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SoundClickListener implements View.OnClickListener {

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
        int i = this.position;
        Context context = adapter.context;
        // Position 0 clears the resource id and marks the player not playing. This is skipped when
        // pendingFirstLoad is already 1.
        if (i == 0) {
            companion.getInstance(context).resourceId = 0;
            RawResourcePlayer player = companion.getInstance(context);
            if (player.autoPlay != 1) {
                ((SoundPlayer) player.player.getValue()).mediaPlayer.setPlayWhenReady(false);
                player.autoPlay = 1;
            }
        } else if (CollectionsKt.getOrNull(adapter.getItems(), i) != null) {
            RawResourcePlayer player = companion.getInstance(context);
            SoundItem item = (SoundItem) CollectionsKt.getOrNull(adapter.getItems(), i);
            player.resourceId = item != null ? item.res : 0;
            companion.getInstance(context).prepare();
        }
        if (adapter.selectedPosition != i) {
            ArrayList<SoundItem> items = adapter.getItems();
            SoundItem previousItem = (SoundItem) CollectionsKt.getOrNull(items, adapter.selectedPosition);
            if (previousItem != null) {
                previousItem.isChecked = false;
            }
            SoundItem clickedItem = (SoundItem) CollectionsKt.getOrNull(adapter.getItems(), i);
            if (clickedItem != null) {
                clickedItem.isChecked = true;
            }
            // Boolean payloads let the adapter toggle only the radio buttons. The old row is
            // notified before selectedPosition is overwritten, and an old position of -1 has no
            // item to uncheck.
            adapter.notifyItemChanged(i, Boolean.TRUE);
            if (adapter.selectedPosition != -1) {
                adapter.notifyItemChanged(adapter.selectedPosition, Boolean.FALSE);
            }
            adapter.selectedPosition = i;
        }
    }
}
