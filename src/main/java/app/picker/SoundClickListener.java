package app.picker;

import android.content.Context;
import android.view.View;

import app.clock.support.RawResourcePlayer;
import app.player.PlayerViewModel;
import pb.j_2;
import xb.g_2;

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
        g_2.e(adapter, "this$0");
        RawResourcePlayer.Companion companion = RawResourcePlayer.companion;
        int i = this.position;
        Context context = adapter.context;
        // Position 0 clears the resource id and marks the player not playing. This is skipped when
        // pendingFirstLoad is already 1.
        if (i == 0) {
            companion.getInstance(context).resourceId = 0;
            RawResourcePlayer player = companion.getInstance(context);
            if (player.pendingFirstLoad != 1) {
                ((PlayerViewModel) player.playerLazy.a()).playerState.setPlaying(false);
                player.pendingFirstLoad = 1;
            }
        } else if (j_2.B(i, adapter.getItems()) != null) {
            RawResourcePlayer player = companion.getInstance(context);
            SoundItem item = (SoundItem) j_2.B(i, adapter.getItems());
            player.resourceId = item != null ? item.res : 0;
            companion.getInstance(context).prepare();
        }
        if (adapter.selectedPosition != i) {
            ArrayList<SoundItem> items = adapter.getItems();
            SoundItem previousItem = (SoundItem) j_2.B(adapter.selectedPosition, items);
            if (previousItem != null) {
                previousItem.isChecked = false;
            }
            SoundItem clickedItem = (SoundItem) j_2.B(i, adapter.getItems());
            if (clickedItem != null) {
                clickedItem.isChecked = true;
            }
            // Boolean payloads let the adapter toggle only the radio buttons. The old row is
            // notified before selectedPosition is overwritten, and an old position of -1 has no
            // item to uncheck.
            adapter.notifyItemChanged(i, Boolean.TRUE);
            adapter.notifyItemChanged(adapter.selectedPosition, Boolean.FALSE);
            adapter.selectedPosition = i;
        }
    }
}
