/*
 * Holds the single ColorStatusItem view of a colour row, looked up once by id when the holder is
 * created; a layout without that id makes the constructor throw instead of returning a holder.
 */
package app.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.widget.ColorStatusItem;

import kotlin.jvm.internal.Intrinsics;

public final class ColorItemHolder extends RecyclerView.ViewHolder {

    public final ColorStatusItem colorItem;

    public ColorItemHolder(View view) {
        super(view);
        View colorItemView = view.findViewById(R.id.color_item);
        Intrinsics.checkNotNullExpressionValue(colorItemView, "view.findViewById(R.id.color_item)");
        colorItem = (ColorStatusItem) colorItemView;
    }
}
