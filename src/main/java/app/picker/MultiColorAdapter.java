/*
 * Shows a mixed list of MultiColorBean entries in three cell types: a custom-colour cell with a
 * border, a picture cell loaded through Glide, and a plain or gradient colour cell that is used
 * for any other type. The adapter keeps one selectedPosition, which setItems derives from the
 * first bean flagged as selected. A full bind draws each cell from its bean. Boolean payloads sent
 * by ColorClickListener and PictureClickListener change only the selection visuals of a cell.
 * Colour and picture clicks go through those listeners to the optional ColorPickListener; the
 * custom-colour cell's click goes to a FeatureClickListener instead.
 */
package app.picker;

import com.calmetor.awesome_clock_ace.R;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FeatureClickListener;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.widget.ColorStatusItem;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultiColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; when null, clicks still move the selection but nobody is told.
     */
    public ColorPickListener listener;
    public final Context context;
    /**
     * The adapter's own list; setItems replaces its contents rather than keeping the caller's
     * list.
     */
    public final ArrayList<MultiColorBean> items;
    /**
     * Index of the selected cell, -1 for none; ColorClickListener and PictureClickListener update
     * it.
     */
    public int selectedPosition;

    public MultiColorAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The bean type's value becomes the view type, which onCreateViewHolder compares against
        // CUSTOM_COLOR and PICTURE.
        return this.items.get(position).getType().getValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "mDatas[position]");

        MultiColorBean multiColorBean = (MultiColorBean) data;

        boolean isColorHolder = holder instanceof ColorItemHolder;
        Context context = this.context;
        View itemView = holder.itemView;
        if (isColorHolder) {
            ColorItemHolder colorItemHolder = (ColorItemHolder) holder;

            // More than one colour draws a vertical gradient; three colours get stops at 0, 0.5
            // and 1, and two colours get stops at 0 and 1.
            if (multiColorBean.getColors().length > 1) {
                float[] gradientPositions = multiColorBean.getColors().length == 3 ?
                        new float[]{0.0f, 0.5f, 1.0f} :
                        new float[]{0.0f, 1.0f};
                int[] colors = multiColorBean.getColors();
                // Fallback height for a view that has not been measured yet.
                int colorStatusSize = context.getResources().getDimensionPixelOffset(R.dimen.color_swatch_height);
                ColorStatusItem colorStatusItem = colorItemHolder.colorItem;

                colorStatusItem.gradientColors = colors;
                if (colors.length >= 2) {

                    colorStatusItem.gradientPositions = gradientPositions;
                    // Before the first layout the measured size is 0, so height falls back to
                    // color_swatch_height and width to DEFAULT_SIZE. Example: on an unmeasured
                    // view the gradient runs from y 0 to the dimension's pixel height.
                    int measuredHeight = colorStatusItem.getMeasuredHeight() != 0 ? colorStatusItem.getMeasuredHeight() : colorStatusSize;

                    int measuredWidth = colorStatusItem.getMeasuredWidth() == 0 ? ColorStatusItem.DEFAULT_SIZE : colorStatusItem.getMeasuredWidth();
                    float centerX = measuredWidth / 2.0f;
                    // x is fixed at the centre, so colour changes only top to bottom; CLAMP
                    // repeats the end colours beyond the range.
                    colorStatusItem.gradient = new LinearGradient(centerX, 0.0f, centerX, (float) measuredHeight, colorStatusItem.gradientColors, colorStatusItem.gradientPositions, Shader.TileMode.CLAMP);
                    colorStatusItem.fillPaint.setShader(colorStatusItem.gradient);
                }

                // Forces a redraw, since only fields were changed and no setter was called.
                colorStatusItem.invalidate();
            } else {
                // A single-colour bean paints its first colour as a flat fill.
                int color = multiColorBean.getColors()[0];

                colorItemHolder.colorItem.setSelectedColor(color);
            }

            // A new listener per bind, capturing the bean and the position the cell is bound to
            // now.
            itemView.setOnClickListener(new ColorClickListener(this, position, multiColorBean));

            boolean isSelected = multiColorBean.isSelected();
            ColorStatusItem colorStatusItem = colorItemHolder.colorItem;

            // Both the selected state and the enable state follow the bean's selected flag.
            colorStatusItem.setSelected(isSelected);
            colorStatusItem.setEnable(multiColorBean.isSelected());
        } else {
            boolean isBorderHolder = holder instanceof BorderSelectHolder;
            if (isBorderHolder) {
                BorderSelectHolder borderSelectHolder = (BorderSelectHolder) holder;

                // A bean with colours shows its first colour; one with none shows the
                // empty-custom-colour image.
                boolean hasColors = multiColorBean.getColors().length != 0;

                if (hasColors) {
                    ImageFilterView imageView = borderSelectHolder.center;

                    // Clears any placeholder image left from an earlier bind of this recycled view
                    // so the background colour shows.
                    imageView.setImageResource(0);
                    imageView.setBackgroundColor(multiColorBean.getColors()[0]);
                } else {
                    borderSelectHolder.center.setImageResource(R.drawable.ic_custom_color_empty);
                }

                // The border colour marks whether this cell is selected.
                int colorId = ContextCompat.getColor(context, multiColorBean.isSelected() ? R.color.custom_border_selected : R.color.custom_border_unselected);
                borderSelectHolder.outBorder.setBackgroundColor(colorId);

                itemView.setOnClickListener(new FeatureClickListener(1, this));
            } else {
                boolean isImageHolder = holder instanceof ImageSelectHolder;
                if (isImageHolder) {

                    // The bean's picture path is parsed as a URI and loaded asynchronously into
                    // the cell's image view.
                    com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(itemView.getContext()).load(Uri.parse(multiColorBean.getPicturePath()));
                    ImageSelectHolder imageSelectHolder = (ImageSelectHolder) holder;

                    request.into(imageSelectHolder.image);
                    itemView.setOnClickListener(new PictureClickListener(this, position, multiColorBean));
                    // INVISIBLE keeps the selection background's space when hidden.
                    int visibility = multiColorBean.isSelected() ? View.VISIBLE : View.INVISIBLE;
                    imageSelectHolder.selectBg.setVisibility(visibility);
                }
            }
        }


    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (payload instanceof Boolean) {
                if (holder instanceof ColorItemHolder) {
                    ColorItemHolder colorItemHolder = (ColorItemHolder) holder;
                    colorItemHolder.colorItem.setSelected((Boolean) payload);
                    colorItemHolder.colorItem.setEnable(((Boolean) payload).booleanValue());
                }
                if (holder instanceof BorderSelectHolder) {
                    BorderSelectHolder borderSelectHolder = (BorderSelectHolder) holder;
                    borderSelectHolder.outBorder.setBackgroundColor(ContextCompat.getColor(context, ((Boolean) payload).booleanValue() ? R.color.custom_border_selected : R.color.custom_border_unselected));
                }
                if (holder instanceof ImageSelectHolder) {
                    ImageSelectHolder imageSelectHolder = (ImageSelectHolder) holder;
                    int visibility = ((Boolean) payload).booleanValue() ? View.VISIBLE : View.INVISIBLE;
                    imageSelectHolder.selectBg.setVisibility(visibility);
                }
            }
        } else {
            this.onBindViewHolder(holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int resId;
        if (viewType == MultiColorItemType.CUSTOM_COLOR.getValue()) {
            resId = R.layout.item_color_border;
        } else if (viewType == MultiColorItemType.PICTURE.getValue()) {
            resId = R.layout.item_picture;
        } else {
            resId = R.layout.item_color;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        if (viewType == MultiColorItemType.CUSTOM_COLOR.getValue()) {
            Intrinsics.checkNotNullExpressionValue(view, "inflate");
            return new BorderSelectHolder(view);
        } else if (viewType == MultiColorItemType.PICTURE.getValue()) {
            Intrinsics.checkNotNullExpressionValue(view, "inflate");
            return new ImageSelectHolder(view);
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "inflate");
            return new ColorItemHolder(view);
        }
    }

    /**
     * Copies the entries in, then sets selectedPosition to the first bean flagged selected, or -1
     * when none is. Example: flags false, true, true give 1. notifyDataSetChanged then rebinds
     * every cell from the new data.
     */
    public final void setItems(List<MultiColorBean> datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        items.clear();
        items.addAll(datas);
        selectedPosition = -1;
        int length = datas.size();
        for (int i = 0; i < length; i++) {
            if (datas.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
}
