/*
 * Lists selectable clock fonts in a RecyclerView, one row per path in SelectionOptions.FONT_PATHS,
 * each name drawn in its own typeface next to a radio button. The row list is built lazily on
 * first access: it reads the saved font position from ClockSettings, marks that row checked and
 * records it as selectedPosition. FontClickListener moves the selection by updating the items'
 * checked flags and sending Boolean payloads. A payload bind then only toggles the radio button,
 * while a full bind redraws colour, typeface and checked state from the item.
 */
package app.picker;

import com.calmetor.awesome_clock_ace.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.support.ClockSettings;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import config.SelectionOptions;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FontAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Lazy ArrayList of FontItem; getItemCount, bindHolder and FontClickListener all force it
     * through getValue, so the first of them builds the list.
     */
    public final Lazy items;
    /**
     * Index of the checked row, or -1 when none is; shared with FontClickListener, which updates
     * it on each new selection.
     */
    public int selectedPosition;

    public FontAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;

        class ItemsLoader extends Lambda implements Function0 {

            public ItemsLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FontAdapter adapter = FontAdapter.this;
                adapter.getClass();
                ArrayList<FontItem> items = new ArrayList<>();
                // If the saved position falls outside 0 to 15, no row is checked and
                // selectedPosition stays -1.
                int selected = ClockSettings.getClockFontPosition();
                int i = 0;
                // the font list is read for a fixed count of 16 entries
                int length = 16;
                while (i < length) {
                    // Mask 1 leaves bit 2 clear, so the given path is kept.
                    FontItem item = new FontItem(1, SelectionOptions.FONT_PATHS[i]);
                    if (selected == i) {
                        item.checked = true;
                        adapter.selectedPosition = selected;
                    }

                    items.add(item);
                    i++;
                }

                return items;
            }
        }

        this.items = LazyKt.lazy(new ItemsLoader());
        // Runs before the lazy loader can run, so the loader's later assignment of the saved
        // position is not overwritten by this -1.
        this.selectedPosition = -1;
    }


    @Override
    public final int getItemCount() {
        return ((ArrayList) this.items.getValue()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((FontViewHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        FontViewHolder viewHolder = (FontViewHolder) holder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind was requested.
        if (payloads.isEmpty()) {
            this.bindHolder(viewHolder, position);
            return;
        }
        Iterator iterator = payloads.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Non-Boolean payloads are ignored; if several Booleans arrived together they are
            // applied in order, so the last one wins.
            if (next instanceof Boolean) {
                viewHolder.radioButton.setChecked(((Boolean) next).booleanValue());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate");

        return new FontViewHolder(view);
    }

    public final void bindHolder(FontViewHolder holder, int position) {
        Object data = ((ArrayList) this.items.getValue()).get(position);
        Intrinsics.checkNotNullExpressionValue(data, "mDatas[position]");
        FontItem font = (FontItem) data;
        Context itemContext = this.context;
        TextView nameView = holder.nameView;

        int color;
        // Row 0 takes the defaultTextColorStart resource colour and every other row a fixed
        // orange; the same colour also tints the radio button.
        if (position == 0) {
            nameView.setTextColor(itemContext.getResources().getColor(R.color.defaultTextColorStart));
            color = itemContext.getResources().getColor(R.color.defaultTextColorStart);
        } else {
            nameView.setTextColor(Color.parseColor("#e09d49"));
            color = Color.parseColor("#e09d49");
        }
        ColorStateList list = ColorStateList.valueOf(color);
        CompoundButton radioButton = holder.radioButton;

        radioButton.setButtonTintList(list);
        // font.path is resolved against the app's assets, and a Typeface is created from it on
        // every bind.
        nameView.setTypeface(Typeface.createFromAsset(itemContext.getResources().getAssets(), font.path));
        // A new listener is made on each bind, capturing the position the row is bound to now.
        FontClickListener listener = new FontClickListener(this, position);

        holder.itemView.setOnClickListener(listener);
        // Checked state comes from the model, so recycled rows show the right radio state after a
        // full bind.
        radioButton.setChecked(font.checked);
    }
}
