/*
 * Feeds the pro feature carousel an endless run of rows that cycle through the items list.
 * getItemCount reports Integer.MAX_VALUE and onBindViewHolder wraps the adapter position with a
 * modulo, so the same few features repeat as the user keeps scrolling.
 */
package app.picker;

import com.calmetor.awesome_clock_ace.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.GlobalApp;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProIntroAdapter extends RecyclerView.Adapter {
    public List<ProFunIntroItem> items;
    public ProIntroAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProFunIntroHolder proFunIntroHolder = (ProFunIntroHolder) holder;
        List<ProFunIntroItem> list = this.items;
        // With 4 items, position 9 shows items[1]; items must hold at least one entry before any
        // row binds, since a modulo by a size of 0 throws ArithmeticException.
        ProFunIntroItem proFunIntroItem = list.get(position % list.size());
        proFunIntroHolder.name.setText(GlobalApp.Companion.getApp().getResources().getString(proFunIntroItem.titleRes));
        proFunIntroHolder.icon.setImageResource(proFunIntroItem.imageRes);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro_fun_intro, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new ProFunIntroHolder(inflate);
    }
}
