/*
 * OK-button handler for the font picker. It reads the adapter's selected position, or 0 when there
 * is no adapter. A non-zero choice must be unlocked by a purchase or an earned font-style reward.
 * It then either reports a cancel or saves the position and reports the font name.
 */
package app.dialog;

import android.content.DialogInterface;

import ads.RewardType;
import ads.RewardedAdManager;
import app.clock.support.ClockSettings;
import app.picker.FontAdapter;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import config.SelectionOptions;
import kotlin.jvm.internal.Intrinsics;

public final class FontOkListener implements DialogInterface.OnClickListener {
    public final FontPickerDialog owner;

    public FontOkListener(FontPickerDialog fontPickerDialog) {
        this.owner = fontPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FontPickerDialog fontPickerDialog = this.owner;
        Intrinsics.checkNotNullParameter(fontPickerDialog, "this$0");
        FontAdapter fontAdapter = fontPickerDialog.fontAdapter;
        // Position 0 is never gated; any other position goes through the purchase and reward
        // checks.
        int i2 = fontAdapter != null ? fontAdapter.selectedPosition : 0;
        boolean z = false;
        if (i2 != 0) {
            PurchaseManager.Companion companion = PurchaseManager.Companion;
            Boolean bool = companion.getInstance(GlobalApp.AppHolder.getApplication()).purchasedState.getValue();
            // A purchase state that has not been set yet (null) counts as not purchased.
            if (bool != null ? bool.booleanValue() : false) {
                z = true;
            }
            boolean z2 = !z;
            RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
            RewardType rewardType = RewardType.REWARD_FONT_STYLE;
            rewardedAdManager.getClass();
            // Locked font styles need a purchase or an earned reward
            if (z2 && !rewardedAdManager.rewardTypes.contains(rewardType)) {
                // When locked, nothing is saved and the callback gets onCancel instead.
                FontSelectionListener fontSelectionListener = fontPickerDialog.fontCallback;
                if (fontSelectionListener != null) {
                    fontSelectionListener.onCancel();
                    return;
                }
                return;
            }
        }
        // The position indexes SelectionOptions.fontNames and is stored as a decimal string under
        // clock_font_position, so 3 becomes "3".
        String fontName = SelectionOptions.fontNames[i2];
        ClockSettings.cache.write("clock_font_position", String.valueOf(i2));
        FontSelectionListener fontSelectionListener2 = fontPickerDialog.fontCallback;
        if (fontSelectionListener2 != null) {
            fontSelectionListener2.onFontSelected(fontName);
        }
    }
}
