package setting.listener;

import android.graphics.Typeface;

import ads.ConfirmDialog;
import ads.RewardType;
import app.dialog.FontSelectionListener;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import kotlin.jvm.internal.Ref;

/**
 * Result of the font picker on the settings screen: a chosen font is drawn in tvFont; a refused
 * (locked) font offers the rewarded unlock of REWARD_FONT_STYLE.
 */
public final class FontLabelCallback implements FontSelectionListener {
    public final SettingActivity activity;

    public FontLabelCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFontSelected(String fontName) {
        this.activity.mBinding.tvFont.setTypeface(Typeface.createFromAsset(this.activity.getResources().getAssets(), fontName));
    }

    @Override
    public final void onCancel() {
        Ref.ObjectRef<RewardType> rewardTypeRef = new Ref.ObjectRef<>();
        rewardTypeRef.element = RewardType.REWARD_FONT_STYLE;
        new ConfirmDialog(this.activity, this.activity.getString(R.string.fql_dialog_unlock_font_by),
                new ActionCallback(this.activity, rewardTypeRef)).show();
    }
}
