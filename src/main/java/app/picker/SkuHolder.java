/*
 * Caches the eight views of one product row that SkuAdapter restyles on each bind. Each
 * findViewById result is checked for null before it is cast and stored, so a row layout missing
 * any of these ids throws while the holder is created rather than during binding.
 */
package app.picker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.R;

import kotlin.jvm.internal.Intrinsics;

public final class SkuHolder extends RecyclerView.ViewHolder {

    /**
     * Main price line, rewritten on each bind into plain, per-month or per-year form.
     */
    public final TextView displayPrice;
    public final TextView originalPrice;
    /**
     * Carries the computed per-month figure in brackets for a yearly product.
     */
    public final TextView priceFix;
    /**
     * Holds the subtitle text (monthly, yearly or lifetime), not a price.
     */
    public final TextView price;
    /**
     * Discount tip above the row; visible only when a yearly row is selected.
     */
    public final TextView topTip;
    /**
     * Row container whose background switches between the selected and unselected drawables.
     */
    public final View itemLayout;
    /**
     * Kept as a plain View because only its background drawable changes.
     */
    public final View checkIcon;
    public final TextView totalPrice;

    public SkuHolder(View view) {
        super(view);
        View displayPriceView = view.findViewById(R.id.tv_display_price);
        Intrinsics.checkNotNullExpressionValue(displayPriceView, "view.findViewById(R.id.tv_display_price)");
        displayPrice = (TextView) displayPriceView;
        View originalPriceView = view.findViewById(R.id.tv_original_price);
        Intrinsics.checkNotNullExpressionValue(originalPriceView, "view.findViewById(R.id.tv_original_price)");
        originalPrice = (TextView) originalPriceView;
        View priceFixView = view.findViewById(R.id.tv_price_fix);
        Intrinsics.checkNotNullExpressionValue(priceFixView, "view.findViewById(R.id.tv_price_fix)");
        priceFix = (TextView) priceFixView;
        View priceView = view.findViewById(R.id.iap_home_item_price_tv);
        Intrinsics.checkNotNullExpressionValue(priceView, "view.findViewById(R.id.iap_home_item_price_tv)");
        price = (TextView) priceView;
        View totalPriceView = view.findViewById(R.id.iap_home_item_total_tv);
        Intrinsics.checkNotNullExpressionValue(totalPriceView, "view.findViewById(R.id.iap_home_item_total_tv)");
        totalPrice = (TextView) totalPriceView;
        View topTipView = view.findViewById(R.id.tv_top_tip);
        Intrinsics.checkNotNullExpressionValue(topTipView, "view.findViewById(R.id.tv_top_tip)");
        topTip = (TextView) topTipView;
        View checkIconView = view.findViewById(R.id.iap_home_item_check_iv);
        Intrinsics.checkNotNullExpressionValue(checkIconView, "view.findViewById(R.id.iap_home_item_check_iv)");
        checkIcon = checkIconView;
        View itemLayoutView = view.findViewById(R.id.ll_item);
        Intrinsics.checkNotNullExpressionValue(itemLayoutView, "view.findViewById(R.id.ll_item)");
        itemLayout = itemLayoutView;
    }
}
