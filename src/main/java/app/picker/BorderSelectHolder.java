package app.picker;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;

import xb.g_2;

/**
 * Holds the outer border and center image views of a border choice. The layout must provide all
 * three ids as ImageFilterView, or the casts fail.
 */
public final class BorderSelectHolder extends RecyclerView.ViewHolder {

    public final ImageFilterView outBorder;
    public final ImageFilterView center;

    public BorderSelectHolder(View view) {
        super(view);
        View outBorderView = view.findViewById(R.id.iv_out_bord);
        g_2.d(outBorderView, "view.findViewById(R.id.iv_out_bord)");
        outBorder = (ImageFilterView) outBorderView;
        View inBorderView = view.findViewById(R.id.iv_in_bord);
        g_2.d(inBorderView, "view.findViewById(R.id.iv_in_bord)");
        // The inner border view is looked up but not kept.
        ImageFilterView inBorder = (ImageFilterView) inBorderView;
        View centerView = view.findViewById(R.id.iv_center);
        g_2.d(centerView, "view.findViewById(R.id.iv_center)");
        center = (ImageFilterView) centerView;
    }
}
