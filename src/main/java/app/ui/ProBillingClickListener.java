/*
 * Handles two taps, chosen by kind. Kind 0 starts a Play Billing purchase for the product selected
 * in the pro screen's SKU list, and any other value opens a fixed web page from the settings
 * screen. The purchase path looks up the selected id in PurchaseManager's skuDetailsMap and wraps
 * the one SkuDetails it finds in a list. It then checks that list against the billing library's
 * argument rules, fills a parameter object and hands it to c on the billing client. A missing
 * adapter, selection, map or entry ends the click silently.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;


import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.s0_2;
import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import app.picker.SkuAdapter;
import base.ActivityRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProBillingClickListener implements View.OnClickListener {
    /**
     * Must be a ProActivity for kind 0 and a SettingActivity otherwise; on a mismatch, the cast in
     * onClick throws ClassCastException.
     */
    public final ActivityRef owner;
    public final int kind;

    public ProBillingClickListener(ActivityRef owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ActivityRef owner = this.owner;
        switch (kind) {
            case 0:
                ProActivity proActivity = (ProActivity) owner;
                int proCode = ProActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(proActivity, "this$0");
                SkuAdapter skuAdapter = proActivity.mSkuAdapter;
                // selectedSku is the string the adapter holds as selected; SkuMapObserver presets
                // it to the second listed product.
                String str = skuAdapter != null ? skuAdapter.selectedSku : null;
                if (str != null) {
                    PurchaseManager companion = PurchaseManager.Companion.getInstance(proActivity);
                    HashMap hashMap = (HashMap) companion.skuDetailsMap.getValue();
                    // A null map or a missing entry for the selected id ends the click with no
                    // purchase started.
                    if (hashMap != null) {
                        SkuDetails skuDetails = (SkuDetails) hashMap.get(str);
                        if (skuDetails != null) {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(skuDetails);
                            // The list holds exactly one element here, so hasDetails is true.
                            boolean hasDetails = !arrayList.isEmpty();
                            if (!hasDetails) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            if (!hasDetails) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            if (arrayList.contains(null)) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                            // Rule for two or more products: each must share the first one's b()
                            // type and its packageName, unless either side's type is
                            // play_pass_subs.
                            if (arrayList.size() > 1) {
                                SkuDetails firstDetails = (SkuDetails) arrayList.get(0);
                                String skuType = firstDetails.b();
                                int size = arrayList.size();
                                for (int index = 0; index < size; index++) {
                                    SkuDetails otherDetails = (SkuDetails) arrayList.get(index);
                                    if (!skuType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs") && !skuType.equals(otherDetails.b())) {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }
                                String optString = firstDetails.b.optString("packageName");
                                int size2 = arrayList.size();
                                for (int index = 0; index < size2; index++) {
                                    SkuDetails otherDetails = (SkuDetails) arrayList.get(index);
                                    if (!skuType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs") && !optString.equals(otherDetails.b.optString("packageName"))) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }
                            n2.e_2 billingFlowParams = new n2.e_2();
                            // a is true when the first product's packageName entry is a non-empty
                            // string.
                            billingFlowParams.a = hasDetails && !((SkuDetails) arrayList.get(0)).b.optString("packageName").isEmpty();
                            billingFlowParams.b = null;
                            billingFlowParams.c = null;
                            // Both inputs are null, so TextUtils.isEmpty returns true for each,
                            // the flag is 0 and the conflicting-information check below does not
                            // throw.
                            int oldSkuFlag = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                            boolean hasTransactionId = !TextUtils.isEmpty(null);
                            if (oldSkuFlag != 0 && hasTransactionId) {
                                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            }
                            // The nested parameter object is left with null and zero values.
                            n2.e_2.b_2 updateParams = new n2.e_2.b_2();
                            updateParams.a = null;
                            updateParams.c = 0;
                            updateParams.b = null;
                            billingFlowParams.d = updateParams;
                            // f receives a new list copied from arrayList, so later changes to
                            // arrayList do not reach it.
                            billingFlowParams.f = new ArrayList<>(arrayList);
                            billingFlowParams.g = false;
                            p0_2 defaultList = s0_2.t;
                            billingFlowParams.e = l1_2.w;
                            // c receives the activity and the filled parameters; this method reads
                            // no result back.
                            companion.getBillingClient().c(proActivity, billingFlowParams);
                        }
                    }
                }
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) owner;
                int settingCode = SettingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Opens a fixed web address through AppUtils.openUrl.
                AppUtils.openUrl(settingActivity, "https://clockapp.example/flipy");
                return;
        }
    }
}
