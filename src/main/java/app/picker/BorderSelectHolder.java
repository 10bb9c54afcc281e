/*
 * Caches, for one RecyclerView row, the image views found by id in the row layout so an adapter
 * can restyle them without repeated lookups. Each lookup is checked for null before the cast, so a
 * layout lacking any of the three ids throws while the holder is being built rather than later
 * during binding.
 */
package app.picker;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;

import kotlin.jvm.internal.Intrinsics;

public final class BorderSelectHolder extends RecyclerView.ViewHolder {

    public final ImageFilterView outBorder;
    public final ImageFilterView center;

    public BorderSelectHolder(View view) {
        super(view);
        View outBorderView = view.findViewById(R.id.iv_out_bord);
        Intrinsics.checkNotNullExpressionValue(outBorderView, "view.findViewById(R.id.iv_out_bord)");
        outBorder = (ImageFilterView) outBorderView;
        View inBorderView = view.findViewById(R.id.iv_in_bord);
        Intrinsics.checkNotNullExpressionValue(inBorderView, "view.findViewById(R.id.iv_in_bord)");
        // The inner border view is looked up but not kept.
        ImageFilterView inBorder = (ImageFilterView) inBorderView;
        View centerView = view.findViewById(R.id.iv_center);
        Intrinsics.checkNotNullExpressionValue(centerView, "view.findViewById(R.id.iv_center)");
        center = (ImageFilterView) centerView;
    }
}
