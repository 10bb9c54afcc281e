/*
 * Lists purchasable products as selectable rows and restyles each on bind according to whether its
 * id equals selectedSku. A tap goes through SkuClickListener, which records the id, tells the
 * listener and rebinds every row, so the single-selection look comes entirely from selectedSku
 * rather than from per-row state. Each bind also writes a subtitle and the price line from the
 * product's details, formatting it per month or per year for the monthly and yearly products and
 * adding a computed per-month figure for the yearly one.
 */
package app.picker;

import com.calmetor.awesome_clock_ace.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.utils.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class SkuAdapter extends RecyclerView.Adapter {
    /**
     * Told of the tapped product id; it may stay null, in which case taps still change the
     * selection.
     */
    public OnSkuSelectedListener listener;
    /**
     * Rows are shown in list order and getItemCount follows its size, so assigning a new list
     * needs an adapter notify before it appears.
     */
    public List<? extends SkuDetails> items;
    /**
     * Starts null, so no row looks selected until a tap or the caller sets it.
     */
    public String selectedSku;

    public SkuAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkuHolder skuHolder = (SkuHolder) holder;
        // getOrNull yields null for a position past the end of items, and then the bind leaves the
        // recycled row untouched.
        SkuDetails item = CollectionsKt.getOrNull(items, position);
        if (item != null) {
            String sku = item.getSku();
            Intrinsics.checkNotNullExpressionValue(sku, "skuDetail.sku");
            // A fresh listener per bind captures this row's id, so a recycled view never reports
            // the product it showed before.
            SkuClickListener clickListener = new SkuClickListener(this, sku);
            skuHolder.itemView.setOnClickListener(clickListener);
            boolean isSelected = Intrinsics.areEqual(sku, selectedSku);
            TextView originalPriceView = skuHolder.originalPrice;
            TextView totalPriceView = skuHolder.totalPrice;
            View checkView = skuHolder.checkIcon;
            View itemLayoutView = skuHolder.itemLayout;
            TextView priceView = skuHolder.price;
            TextView displayPriceView = skuHolder.displayPrice;
            TextView topTipView = skuHolder.topTip;
            String tipText;
            // Every view styled in this branch is restyled in the else branch too, which recycled
            // rows need so a previously selected look does not carry over.
            if (isSelected) {
                checkView.setBackgroundResource(R.drawable.ic_sku_checked);
                totalPriceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_total_selected));
                priceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_price_selected));
                itemLayoutView.setBackgroundResource(R.drawable.bg_sku_selected);
                originalPriceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_total_selected));
                displayPriceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_price_selected));
                if (AppUtils.isYearlyPurchase(sku)) {
                    // INVISIBLE keeps the tip's space on every row. Only a selected yearly row
                    // shows it.
                    topTipView.setVisibility(View.VISIBLE);
                    tipText = GlobalApp.Companion.getApp().getResources().getString(R.string.sku_tip_format, "70%");
                    topTipView.setText(tipText);
                } else if (AppUtils.isOneTimePurchase(sku)) {
                    topTipView.setVisibility(View.INVISIBLE);
                    tipText = GlobalApp.Companion.getApp().getResources().getString(R.string.sku_tip_format, "99%");
                    topTipView.setText(tipText);
                } else {
                    topTipView.setVisibility(View.INVISIBLE);
                }
            } else {
                itemLayoutView.setBackgroundResource(R.drawable.bg_sku_unselected);
                checkView.setBackgroundResource(R.drawable.ic_sku_unchecked);
                totalPriceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_text_unselected));
                priceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_text_unselected));
                originalPriceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_original_price_unselected));
                displayPriceView.setTextColor(GlobalApp.Companion.getApp().getResources().getColor(R.color.sku_text_unselected));
                topTipView.setVisibility(View.INVISIBLE);
            }
            String perMonthPrice = "";
            // isMonthly ends true only for the exact id monthly_pro; an empty id is forced to
            // false without the comparison.
            boolean isMonthly = sku.length() == 0;
            if (!isMonthly) {
                isMonthly = Intrinsics.areEqual("monthly_pro", sku);
            } else {
                isMonthly = false;
            }
            String subTitle;
            // Any id that is neither monthly nor yearly by AppUtils gets the lifetime subtitle, an
            // empty id included.
            if (isMonthly) {
                subTitle = GlobalApp.Companion.getApp().getResources().getString(R.string.sku_subtitle_monthly);
            } else if (AppUtils.isYearlyPurchase(sku)) {
                subTitle = GlobalApp.Companion.getApp().getResources().getString(R.string.sku_subtitle_yearly);
            } else {
                subTitle = GlobalApp.Companion.getApp().getResources().getString(R.string.sku_subtitle_lifetime);
            }
            priceView.setText(subTitle);

            JSONObject skuDetail = item.b;
            // optString returns an empty string when the details have no price key, so the price
            // line goes blank instead of throwing.
            displayPriceView.setText(skuDetail.optString("price"));
            TextView tvPriceFix = skuHolder.priceFix;
            // The per-month line is hidden on every bind and shown again only for yearly SKUs.
            tvPriceFix.setVisibility(View.GONE);
            boolean isPurchaseMonthly;
            if (sku.length() == 0) {
                isPurchaseMonthly = false;
            } else {
                isPurchaseMonthly = Intrinsics.areEqual("monthly_pro", sku);
            }
            // Overwrites the plain price set above, so a monthly product's price appears through
            // the per-month format string.
            if (isPurchaseMonthly) {
                displayPriceView.setText(GlobalApp.Companion.getApp().getResources().getString(R.string.sku_per_month_format, skuDetail.optString("price")));
            }
            // A yearly product gets the per-year format instead, and the bracketed per-month line
            // beneath it is made visible.
            if (AppUtils.isYearlyPurchase(sku)) {
                displayPriceView.setText(GlobalApp.Companion.getApp().getResources().getString(R.string.sku_per_year_format, skuDetail.optString("price")));
                tvPriceFix.setVisibility(View.VISIBLE);
                String optPrice = skuDetail.optString("price");
                Intrinsics.checkNotNullExpressionValue(optPrice, "skuDetail.price");
                // Split the price into its currency prefix and amount to show the yearly price per month.
                try {
                    // Group 1 is every leading non-digit character, the currency prefix, and group
                    // 2 a decimal amount with a dot. For "$59.99" this gives "$" and 59.99; 59.99
                    // / 12 = 4.99916, printed with %.2f as "$5.00".
                    Matcher matcher = Pattern.compile("^([^\\d]+)(\\d+\\.\\d+)").matcher(optPrice);
                    Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
                    RegexMatch match = null;
                    // No match, as for "59.99 €", "€59,99" or "$60", leaves match null, so the
                    // checkNotNull below throws and the catch leaves perMonthPrice empty.
                    if (matcher.find(0)) {
                        match = new RegexMatch(matcher, optPrice);
                    }
                    Intrinsics.checkNotNull(match);
                    // groupValues is built once on first use and then reused for both group reads.
                    if (match.groupValues == null) {
                        match.groupValues = new MatchGroupValues(match);
                    }
                    MatchGroupValues currencyGroups = match.groupValues;
                    Intrinsics.checkNotNull(currencyGroups);
                    String currency = currencyGroups.get(1);
                    if (match.groupValues == null) {
                        match.groupValues = new MatchGroupValues(match);
                    }
                    MatchGroupValues amountGroups = match.groupValues;
                    Intrinsics.checkNotNull(amountGroups);
                    // String.format without a Locale uses the device's default format locale, so
                    // the decimal separator may come out as a comma.
                    perMonthPrice = String.format("%s%.2f",
                            Arrays.copyOf(new Object[]{currency, Double.valueOf(Double.parseDouble(amountGroups.get(2)) / 12)}, 2));
                    Intrinsics.checkNotNullExpressionValue(perMonthPrice, "format(this, *args)");
                } catch (Exception e) {
                    perMonthPrice = "";
                }
                // An empty result skips setText, leaving whatever text the per-month line held
                // before in place.
                if (perMonthPrice.length() != 0) {
                    tvPriceFix.setText("(" + GlobalApp.Companion.getApp().getResources().getString(R.string.sku_per_month_format, perMonthPrice) + ")");
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Inflates item_sku without attaching it to the parent, since RecyclerView attaches the row
     * itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sku, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate");
        return new SkuHolder(view);
    }
}
