/*
 * Caches the image and selection-background views of an image row so an adapter's bind step can
 * reach them directly.
 */
package app.picker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSelectHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    /**
     * Kept as a plain View, so only view-level calls such as visibility or background apply to it;
     * a layout missing either id fails in the constructor.
     */
    public final View selectBg;

    public ImageSelectHolder(View view) {
        super(view);
        View imageView = view.findViewById(R.id.img);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.img)");
        image = (ImageView) imageView;
        View selectBgView = view.findViewById(R.id.view_select_bg);
        Intrinsics.checkNotNullExpressionValue(selectBgView, "view.findViewById(R.id.view_select_bg)");
        selectBg = selectBgView;
    }
}
