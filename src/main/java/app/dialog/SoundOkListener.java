/*
 * OK-button handler for the sound picker. It takes the adapter's selected position, or 0 when
 * there is no adapter. A non-zero position passes only if the app is purchased or a flip-sound
 * reward has been earned. Locked picks zero the player's resource and report a cancel; unlocked
 * ones save the position and report it.
 */
package app.dialog;

import android.content.DialogInterface;

import ads.RewardType;
import ads.RewardedAdManager;
import app.clock.support.ClockSettings;
import app.clock.support.RawResourcePlayer;
import app.picker.SoundSelectAdapter;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;
import kotlin.jvm.internal.Intrinsics;

public final class SoundOkListener implements DialogInterface.OnClickListener {
    public final SoundPickerDialog owner;

    public SoundOkListener(SoundPickerDialog soundPickerDialog) {
        this.owner = soundPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SoundPickerDialog soundPickerDialog = this.owner;
        Intrinsics.checkNotNullParameter(soundPickerDialog, "this$0");
        SoundSelectAdapter soundSelectAdapter = soundPickerDialog.adapter;
        int i2 = soundSelectAdapter != null ? soundSelectAdapter.selectedPosition : 0;
        boolean z = false;
        if (i2 != 0) {
            PurchaseManager.Companion companion = PurchaseManager.Companion;
            Boolean bool = companion.getInstance(GlobalApp.AppHolder.getApplication()).purchasedState.getValue();
            // A null purchase state counts as not purchased.
            if (bool != null ? bool.booleanValue() : false) {
                z = true;
            }
            RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
            RewardType rewardType = RewardType.REWARD_FLIP_SOUND;
            rewardedAdManager.getClass();
            // Locked sounds need a purchase or an earned reward
            if (!z && !rewardedAdManager.rewardTypes.contains(rewardType)) {
                // Zeroes the shared player's resourceId before cancelling; the saved sound
                // position is left unchanged.
                RawResourcePlayer.Companion.getInstance(soundPickerDialog.context).resourceId = 0;
                SoundSelectionListener soundSelectionListener = soundPickerDialog.listener;
                if (soundSelectionListener != null) {
                    soundSelectionListener.onCancel();
                    return;
                }
                return;
            }
        }
        // Saved as a decimal string, so position 2 becomes "2". The listener gets the raw list
        // index, not a resource id.
        ClockSettings.cache.write("clock_sound_position", String.valueOf(i2));
        SoundSelectionListener soundSelectionListener2 = soundPickerDialog.listener;
        if (soundSelectionListener2 != null) {
            soundSelectionListener2.onSoundSelected(i2);
        }
    }
}
