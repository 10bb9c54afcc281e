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
 * View binding of layout activity_setting (0x7f0c0026), built by SettingActivity.onCreate (as its
 * SettingBinding) from the views it looks up, in the order of the constructor arguments.
 */
public class SettingBinding {
    public final LinearLayout rootView;
    public final LinearLayout proLinkLayout;
    public final View dividerPro;
    public final FrameLayout contentContainer;
    public final ImageFilterView clockBgColorView;
    // The clock text colour preview (view ivClockTextColor)
    public final ImageFilterView textColorView;
    public final ImageView ivProBadge1;
    public final ImageView ivProBadge2;
    public final ImageFilterView screenBgColorView;
    public final TextView labelProStatus;
    public final LinearLayout featureLayout;
    public final LinearLayout tabSelectLayout;
    public final LinearLayout proUserLinkLayout;
    public final RelativeLayout clockBgColorLayout;
    public final RelativeLayout settingEntryLayout;
    public final RelativeLayout proPurchaseLayout;
    public final RelativeLayout firstActionLayout;
    public final RelativeLayout screenBgColorLayout;
    public final RelativeLayout proCloseLayout;
    public final RelativeLayout secondActionLayout;
    public final AppCompatSpinner spAnimation;
    public final AppCompatSpinner spClockHour;
    public final AppCompatSpinner spThreedEffect;
    public final SwitchCompat swBurnInProtection;
    public final SwitchCompat swClockForceLand;
    public final SwitchCompat swClockIsGlint;
    public final SwitchCompat swClockShowSecond;
    public final Toolbar toolbar;
    public final TextView tvCountDownDuration;
    public final TextView tvFont;
    public final TextView tvSettingsEntry;
    public final TextView tvSound;
    public final TextView tvUpgradeHint;
    public final TextView tvVersion;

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
        this.rootView = rootView;
        this.proLinkLayout = proLinkLayout;
        this.dividerPro = dividerPro;
        this.contentContainer = contentContainer;
        this.clockBgColorView = clockBgColorView;
        this.textColorView = ivClockTextColor;
        this.ivProBadge1 = ivProBadge1;
        this.ivProBadge2 = ivProBadge2;
        this.screenBgColorView = screenBgColorView;
        this.labelProStatus = labelProStatus;
        this.featureLayout = featureLayout;
        this.tabSelectLayout = tabSelectLayout;
        this.proUserLinkLayout = proUserLinkLayout;
        this.clockBgColorLayout = clockBgColorLayout;
        this.settingEntryLayout = settingEntryLayout;
        this.proPurchaseLayout = proPurchaseLayout;
        this.firstActionLayout = firstActionLayout;
        this.screenBgColorLayout = screenBgColorLayout;
        this.proCloseLayout = proCloseLayout;
        this.secondActionLayout = secondActionLayout;
        this.spAnimation = spAnimation;
        this.spClockHour = spClockHour;
        this.spThreedEffect = spThreedEffect;
        this.swBurnInProtection = swBurnInProtection;
        this.swClockForceLand = swClockForceLand;
        this.swClockIsGlint = swClockIsGlint;
        this.swClockShowSecond = swClockShowSecond;
        this.toolbar = toolbar;
        this.tvCountDownDuration = tvCountDownDuration;
        this.tvFont = tvFont;
        this.tvSettingsEntry = tvSettingsEntry;
        this.tvSound = tvSound;
        this.tvUpgradeHint = tvUpgradeHint;
        this.tvVersion = tvVersion;
    }
}
