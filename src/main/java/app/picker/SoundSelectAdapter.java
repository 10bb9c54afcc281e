/*
 * Shows the fixed list of clock sounds as single-choice radio rows and keeps the choice in
 * selectedPosition. The list is built lazily on the first getItems() call from the sound title and
 * resource tables, checking the row whose index matches the saved clock sound. Full binds go
 * through bindItem, which also attaches a SoundClickListener; that listener later sends Boolean
 * payloads, which the three-argument onBindViewHolder applies to the radio button alone.
 */
package app.picker;

import com.calmetor.awesome_clock_ace.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clock.support.ClockSettings;
import config.SelectionOptions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SoundSelectAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Lazy holder of the sound list; read it only through getItems().
     */
    public final Lazy items$delegate;
    /**
     * Index of the checked row, or -1 when none; SoundClickListener updates it on every selection
     * change.
     */
    public int selectedPosition;

    public SoundSelectAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The lazy body runs on the first getItems() call, after the constructor has stored -1
        // below, so the saved position it writes wins. Running it before that assignment would let
        // -1 overwrite it.
        this.items$delegate = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                SoundSelectAdapter soundSelectAdapter = SoundSelectAdapter.this;
                soundSelectAdapter.getClass();
                ArrayList items = new ArrayList<>();
                int clockSoundPosition = ClockSettings.getClockSoundPosition();
                String[] soundNames = SelectionOptions.soundNames;
                // Builds exactly nine rows, so both resource tables must hold at least nine
                // entries. A saved position outside 0 to 8 checks no row and leaves
                // selectedPosition at -1.
                for (int i = 0; i < 9; i++) {
                    String title = soundSelectAdapter.context.getResources().getString(SelectionOptions.soundTitleRes[i].intValue());
                    Intrinsics.checkNotNullExpressionValue(title, "context.resources.getStr\u2026stant.SOUND_TITLE_RES[i])");
                    SoundItem soundSelectBean = new SoundItem(0);
                    if (clockSoundPosition == i) {
                        soundSelectBean.isChecked = true;
                        soundSelectAdapter.selectedPosition = clockSoundPosition;
                    }
                    soundSelectBean.title = title;
                    soundSelectBean.res = SelectionOptions.soundResources[i];
                    items.add(soundSelectBean);
                }
                return items;
            }
        });
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return getItems().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundHolder soundHolder = (SoundHolder) holder;
        bindItem(soundHolder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        SoundHolder soundHolder = (SoundHolder) holder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full rebind; otherwise each Boolean payload only sets the
        // radio, TRUE for a new selection and FALSE for the row it replaced.
        if (list.isEmpty()) {
            bindItem(soundHolder, position);
            return;
        }
        for (Object obj : list) {
            if (obj instanceof Boolean) {
                soundHolder.radio.setChecked(((Boolean) obj).booleanValue());
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_row, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new SoundHolder(inflate);
    }

    public final ArrayList<SoundItem> getItems() {
        return (ArrayList) items$delegate.getValue();
    }


    public final void bindItem(SoundHolder holder, int position) {
        // Unlike the getOrNull lookups in the listeners, get throws for a position outside the
        // list.
        Object obj = getItems().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mDatas[position]");
        SoundItem soundSelectBean = (SoundItem) obj;
        TextView textView = holder.name;
        int color;
        // Row 0 uses the default text colour resource for both its label and its radio tint; every
        // other row shares one fixed hex colour.
        if (position == 0) {
            Context context = this.context;
            textView.setTextColor(context.getResources().getColor(R.color.defaultTextColorStart));
            color = context.getResources().getColor(R.color.defaultTextColorStart);
        } else {
            textView.setTextColor(Color.parseColor("#e09d49"));
            color = Color.parseColor("#e09d49");
        }
        ColorStateList tint = ColorStateList.valueOf(color);
        CompoundButton radioButton = holder.radio;
        radioButton.setButtonTintList(tint);
        textView.setText(soundSelectBean.title);
        // Each bind replaces the click listener, so it always carries the row's current position.
        SoundClickListener listener = new SoundClickListener(position, this);
        holder.itemView.setOnClickListener(listener);
        radioButton.setChecked(soundSelectBean.isChecked);
    }
}
