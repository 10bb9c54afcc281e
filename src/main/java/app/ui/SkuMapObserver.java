/*
 * Rebuilds the pro screen's product list whenever the observed SKU map changes. It scans the map's
 * values and keeps the SkuDetails whose a() equals monthly_pro, yearly_pro or one_time_purchase,
 * dropping all others. It then hands the kept entries to the adapter and preselects one.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.calmetor.awesome_clock_ace.ProActivity;

import app.picker.SkuAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SkuMapObserver implements Observer {
    public final ProActivity activity;

    public SkuMapObserver(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Map map = (HashMap) obj;
        // A null or empty map leaves the adapter untouched, so any earlier list stays on screen.
        if (map == null || map.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList(map.size());
        SkuDetails monthlyDetails = null;
        SkuDetails yearlyDetails = null;
        SkuDetails oneTimeDetails = null;
        // Each match overwrites the previous one, so if two entries share an id, the map's
        // iteration order decides which one is kept.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (Intrinsics.areEqual("monthly_pro", ((SkuDetails) entry.getValue()).a())) {
                monthlyDetails = (SkuDetails) entry.getValue();
            } else {
                if (Intrinsics.areEqual("yearly_pro", ((SkuDetails) entry.getValue()).a())) {
                    yearlyDetails = (SkuDetails) entry.getValue();
                } else {
                    if (Intrinsics.areEqual("one_time_purchase", ((SkuDetails) entry.getValue()).a())) {
                        oneTimeDetails = (SkuDetails) entry.getValue();
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
            arrayList.add(unit);
        }
        // Shown in the order monthly, yearly, one-time; the second entry is preselected
        ArrayList skuList = new ArrayList();
        if (monthlyDetails != null) {
            skuList.add(monthlyDetails);
        }
        if (yearlyDetails != null) {
            skuList.add(yearlyDetails);
        }
        if (oneTimeDetails != null) {
            skuList.add(oneTimeDetails);
        }
        ProActivity proActivity = this.activity;
        SkuAdapter skuAdapter = proActivity.mSkuAdapter;
        // Without an adapter, the computed list is discarded.
        if (skuAdapter != null) {
            skuAdapter.items = skuList;
            // With all three products present, the yearly one is preselected; with only monthly
            // and one-time, the one-time one is; with a single product, getOrNull returns null and
            // nothing is selected.
            SkuDetails preselected = (SkuDetails) CollectionsKt.getOrNull(skuList, 1);
            skuAdapter.selectedSku = preselected != null ? preselected.a() : null;
            // Redraws every row, since both the items and the selection may have changed.
            skuAdapter.notifyDataSetChanged();
        }
    }
}
