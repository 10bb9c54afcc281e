/*
 * Handles a tap on one SKU row: stores the row's product id as the adapter's selection, reports it
 * to the adapter's listener if one is set, and only then rebinds every row, so the old selection
 * loses its selected style and the new one gains it.
 */
package app.picker;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SkuClickListener implements View.OnClickListener {

    public final SkuAdapter adapter;
    public final String skuId;

    public SkuClickListener(SkuAdapter adapter, String skuId) {
        this.adapter = adapter;
        this.skuId = skuId;
    }

    @Override
    public final void onClick(android.view.View view) {
        SkuAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String skuId = this.skuId;
        Intrinsics.checkNotNullParameter(skuId, "$skuId");
        adapter.selectedSku = skuId;
        OnSkuSelectedListener onSkuSelectedListener = adapter.listener;
        if (onSkuSelectedListener != null) {
            onSkuSelectedListener.onSkuSelected(skuId);
        }
        adapter.notifyDataSetChanged();
    }
}
