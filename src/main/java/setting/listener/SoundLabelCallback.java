package setting.listener;

import ads.ConfirmDialog;
import ads.RewardType;
import app.dialog.SoundSelectionListener;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import config.SelectionOptions;
import kotlin.jvm.internal.Ref;

/**
 * Result of the sound picker on the settings screen: a chosen sound's name is shown in tvSound; a
 * refused (locked) sound offers the rewarded unlock of REWARD_FLIP_SOUND.
 */
public final class SoundLabelCallback implements SoundSelectionListener {
    public final SettingActivity activity;

    public SoundLabelCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSoundSelected(int position) {
        this.activity.mBinding.tvSound.setText(this.activity.getString(SelectionOptions.SOUND_POSITION_RES_IDS[position].intValue()));
    }

    @Override
    public final void onCancel() {
        Ref.ObjectRef<RewardType> rewardTypeRef = new Ref.ObjectRef<>();
        rewardTypeRef.element = RewardType.REWARD_FLIP_SOUND;
        new ConfirmDialog(this.activity, this.activity.getString(R.string.fql_dialog_unlock_sound_by),
                new ActionCallback(this.activity, rewardTypeRef)).show();
    }
}
