/*
 * Handles clicks for three screens, chosen by kind. Kind 0 puts the main clock into
 * picture-in-picture mode, kind 1 forwards a pick to a multi-color adapter's listener, and any
 * other value opens a market page from the settings screen. target is cast to the type that kind
 * expects, so the two must be paired when the listener is built. For kind 0 the flow first checks
 * platform support, then the purchase state and a stored first-use flag. It may stop there to show
 * a reward dialog instead of shrinking the window.
 */
package app.ui;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.calmetor.awesome_clock_ace.utils.ToastUtils;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.MainActivity;
import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import ads.ConfirmDialog;
import ads.RewardType;
import ads.RewardedAdManager;
import app.clock.support.FileCache;
import app.clock.support.MiscUtils;
import app.clock.support.RawResourcePlayer;
import app.clock.support.SharedPrefsHelper;
import app.picker.ColorPickListener;
import app.picker.MultiColorAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0 and 1 are specific, and every other value, including
     * negatives, takes the default branch.
     */
    public final int kind;

    /**
     * Must be a MainActivity for kind 0, a MultiColorAdapter for kind 1 and a SettingActivity
     * otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public FeatureClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int defaultCode = MainActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Picture-in-picture needs API 24 and the device must also report the feature;
                // when either is missing, control falls through to the not-supported toast.
                if (Build.VERSION.SDK_INT >= 24 && mainActivity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                    try {
                        PurchaseManager.Companion companion = PurchaseManager.Companion;
                        FileCache cache = GlobalApp.cache;
                        PurchaseManager purchaseManager = companion.getInstance(GlobalApp.AppHolder.getApplication());
                        // purchasedState can hold null before a value is posted; null is treated
                        // the same as not purchased.
                        Boolean bool = (Boolean) purchaseManager.purchasedState.getValue();
                        // After the first use, users without a purchase must unlock the floating clock by a reward
                        if (bool == null || !bool.booleanValue()) {
                            // Until the first-use flag written further down is true, no reward is
                            // asked for even without a purchase.
                            if (mainActivity.getSharedPreferences("TrineaAndroidCommon", 0).getBoolean("sp_key_has_use_floating_fun", false)) {
                                RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
                                RewardType rewardType = RewardType.REWARD_FLOATING_CLOCK;
                                rewardedAdManager.getClass();
                                // When rewardTypes already contains REWARD_FLOATING_CLOCK the
                                // dialog is skipped and the window goes on to picture-in-picture.
                                if (!rewardedAdManager.rewardTypes.contains(rewardType)) {
                                    String string = mainActivity.getResources().getString(R.string.fql_dialog_unlock_pip_by);
                                    Intrinsics.checkNotNullExpressionValue(string, "this.resources.getString\u2026fql_dialog_unlock_pip_by)");
                                    // The dialog's positive action runs MainRewardCallback, which
                                    // shows the rewarded ad; returning here means this click does
                                    // not enter picture-in-picture.
                                    new ConfirmDialog(mainActivity, string, new MainRewardCallback(mainActivity)).show();
                                    return;
                                }
                            }
                        }
                        // PictureInPictureParams and a custom aspect ratio need API 26; on API 24
                        // and 25 the no-argument call is used instead.
                        if (Build.VERSION.SDK_INT >= 26) {
                            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                            int heightPixels;
                            synchronized (MiscUtils.class) {
                                heightPixels = mainActivity.getResources().getDisplayMetrics().heightPixels;
                            }
                            // A portrait screen, for example 1920 high by 1080 wide, gets a 9:16
                            // window; a landscape or square screen gets 16:9.
                            if (heightPixels > MiscUtils.screenWidth(mainActivity)) {
                                builder.setAspectRatio(new Rational(9, 16));
                            } else {
                                builder.setAspectRatio(new Rational(16, 9));
                            }
                            mainActivity.enterPictureInPictureMode(builder.build());
                        } else {
                            mainActivity.enterPictureInPictureMode();
                        }
                        ((MotionLayout) mainActivity.motionLayout$delegate.getValue()).transitionToStart();
                        RawResourcePlayer.Companion.getInstance(mainActivity).disabled = true;
                        mainActivity.pendingReset = true;
                        // The first-use flag is written only after entry was requested without an
                        // exception, so a failed attempt does not use up the free first try.
                        SharedPrefsHelper.putTrueFlag(mainActivity, "sp_key_has_use_floating_fun");
                        return;
                    } catch (IllegalStateException unused) {
                    }
                }
                // Reached when the API or feature check fails, or when anything in the try block
                // throws IllegalStateException.
                ToastUtils.show(mainActivity, R.string.fql_not_support);
                return;
            case 1:
                MultiColorAdapter multiColorAdapter = (MultiColorAdapter) this.target;
                Intrinsics.checkNotNullParameter(multiColorAdapter, "this$0");
                ColorPickListener colorPickListener = multiColorAdapter.listener;
                // With no listener set, the click does nothing.
                if (colorPickListener != null) {
                    colorPickListener.onPicked();
                    return;
                }
                return;
            default:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int settingCode = SettingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Opens the market listing for a fixed package name through SettingActivity's
                // static helper.
                SettingActivity.openAppInMarket(settingActivity, "sleep.relax.whitenoise.sleepingsounds");
                return;
        }
    }
}
