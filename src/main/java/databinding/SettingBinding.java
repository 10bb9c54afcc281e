package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * The name SettingActivity gives its binding: the ActivitySettingBinding of layout activity_setting,
 * with nothing added.
 */
public final class SettingBinding extends ActivitySettingBinding {
    public SettingBinding(LinearLayout rootView, LinearLayout proLinkLayout, View dividerPro,
            FrameLayout contentContainer, ImageFilterView clockBgColorView, ImageFilterView ivClockTextColor,
            ImageView ivProBadge1, ImageView ivProBadge2, ImageFilterView screenBgColorView, TextView labelProStatus,
            LinearLayout featureLayout, LinearLayout tabSelectLayout, LinearLayout proUserLinkLayout,
            RelativeLayout clockBgColorLayout, RelativeLayout settingEntryLayout, RelativeLayout proPurchaseLayout,
            RelativeLayout firstActionLayout, RelativeLayout screenBgColorLayout, RelativeLayout proCloseLayout,
            RelativeLayout secondActionLayout, AppCompatSpinner spAnimation, AppCompatSpinner spClockHour,
            AppCompatSpinner spThreedEffect, SwitchCompat swBurnInProtection, SwitchCompat swClockForceLand,
            SwitchCompat swClockIsGlint, SwitchCompat swClockShowSecond, Toolbar toolbar, TextView tvCountDownDuration,
            TextView tvFont, TextView tvSettingsEntry, TextView tvSound, TextView tvUpgradeHint, TextView tvVersion) {
        super(rootView, proLinkLayout, dividerPro, contentContainer, clockBgColorView, ivClockTextColor, ivProBadge1,
                ivProBadge2, screenBgColorView, labelProStatus, featureLayout, tabSelectLayout, proUserLinkLayout,
                clockBgColorLayout, settingEntryLayout, proPurchaseLayout, firstActionLayout, screenBgColorLayout,
                proCloseLayout, secondActionLayout, spAnimation, spClockHour, spThreedEffect, swBurnInProtection,
                swClockForceLand, swClockIsGlint, swClockShowSecond, toolbar, tvCountDownDuration, tvFont,
                tvSettingsEntry, tvSound, tvUpgradeHint, tvVersion);
    }
}
