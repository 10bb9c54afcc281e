package ads;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import databinding.SettingBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 expects a ConfirmDialog target. Any other value expects a SettingActivity, and a
 * different type fails the cast.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int action;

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
                SettingActivity settingActivity2 = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity2, "this$0");
                String string = settingActivity2.getResources().getString(R.string.please_select_text_color);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…please_select_text_color)");
                // The stored bean first: the activity's own bean is read once and misses later changes.
                MultiColorBean clockTextBean = app.clock.support.ClockSettings.getClockTextColorBean();
                if (clockTextBean == null) clockTextBean = settingActivity2.getTextColorBean();
                SettingBinding binding = settingActivity2.mBinding;
                // throw null raises a NullPointerException if the g call returns, so a null
                // binding never reaches showColorDialog.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ImageFilterView imageFilterView = binding.textColorView;
                Intrinsics.checkNotNullExpressionValue(imageFilterView, "mBinding.ivClockTextColor");
                // Opens the color picker with the current clock text bean, its image view, and the
                // key "clock_text_color".
                settingActivity2.showColorDialog(string, clockTextBean, imageFilterView, "clock_text_color");
                return;
        }
    }
}
