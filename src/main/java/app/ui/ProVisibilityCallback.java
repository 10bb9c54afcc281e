/*
 * Shows or hides the pro screen's subscription hint when a product is selected in the SKU list.
 * AppUtils.isOneTimePurchase decides, given the selected sku string. GONE removes the hint from
 * layout as well as from view, so the views around it can shift.
 */
package app.ui;

import android.view.View;

import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.utils.AppUtils;

import app.picker.OnSkuSelectedListener;
import databinding.ActivityProBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProVisibilityCallback implements OnSkuSelectedListener {
    public final ProActivity activity;

    public ProVisibilityCallback(ProActivity proActivity) {
        this.activity = proActivity;
    }

    @Override
    public final void onSkuSelected(String sku) {
        // In either branch, a binding that has not been set yet throws the uninitialized-property
        // exception rather than skipping the update.
        boolean isOneTimePurchase = AppUtils.isOneTimePurchase(sku);
        ProActivity proActivity = this.activity;
        if (isOneTimePurchase) {
            ActivityProBinding binding = proActivity.binding;
            if (binding != null) {
                // A one-time purchase needs no subscription hint.
                binding.subscriptionHint.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivityProBinding binding2 = proActivity.binding;
        if (binding2 != null) {
            // Shown for subscription products.
            binding2.subscriptionHint.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
