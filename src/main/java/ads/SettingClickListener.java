/*
 * One listener for two screens, with the action code choosing which. Action 0 forwards to
 * ConfirmDialog.onPositiveClick. Any other value treats the target as a SettingActivity and opens
 * its color dialog for the clock text color under the key clock_text_color. A target whose type
 * does not match the action throws ClassCastException.
 */
package ads;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import databinding.SettingBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;

    /**
     * Declared as Object because it holds a ConfirmDialog for action 0 and a SettingActivity
     * otherwise.
     */
    public final Object target;

    public SettingClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ConfirmDialog.onPositiveClick((ConfirmDialog) this.target);
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                String title = settingActivity.getResources().getString(R.string.please_select_text_color);
                Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…please_select_text_color)");
                // The stored bean first: the activity's own bean is read once and misses later changes.
                MultiColorBean clockTextBean = app.clock.support.ClockSettings.getClockTextColorBean();
                // The activity's bean is used only when no stored bean exists.
                if (clockTextBean == null) clockTextBean = settingActivity.getTextColorBean();
                SettingBinding binding = settingActivity.mBinding;
                // throw null raises a NullPointerException if that call returns, so a null
                // binding never reaches showColorDialog.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // This view is passed to showColorDialog together with the title, the chosen bean
                // and the settings key.
                ImageFilterView imageFilterView = binding.textColorView;
                Intrinsics.checkNotNullExpressionValue(imageFilterView, "mBinding.ivClockTextColor");
                settingActivity.showColorDialog(title, clockTextBean, imageFilterView, "clock_text_color");
                return;
        }
    }
}
