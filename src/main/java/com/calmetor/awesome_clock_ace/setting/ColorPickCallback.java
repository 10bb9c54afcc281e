/*
 * Handles the result of the color picker that SettingActivity.showColorDialog opens for one of
 * three color settings, chosen by key. A picked color first passes a gate. Users without a
 * purchase are sent to the pro screen for pictures and gradients, and for plain colors must
 * already hold the matching rewarded-ad unlock or get a confirm dialog offering it. A color that
 * passes may start a store review request, is drawn into the preview view and is saved as JSON in
 * ClockSettings.cache under the key plus "_bean". Reset draws and saves the key's default instead,
 * and every path dismisses the dialog once.
 */
package com.calmetor.awesome_clock_ace.setting;

import com.calmetor.awesome_clock_ace.R;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.utils.AppUtils;
import com.calmetor.awesome_clock_ace.utils.PurchaseManager;

import ads.ConfirmDialog;
import ads.RewardType;
import ads.RewardedAdManager;

import app.dialog.ColorPickerDialog;
import app.dialog.ColorSelectionListener;

import com.google.android.gms.tasks.Task;

import setting.listener.ActionCallback;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.review.ReviewManager;

import app.clock.support.ClockSettings;

import com.google.gson.Gson;

import com.google.android.play.core.review.ReviewManagerFactory;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;

public final class ColorPickCallback implements ColorSelectionListener {
    /**
     * The picker that produced the result. Each path through both callbacks dismisses it exactly
     * once, either before the early return or at the end.
     */
    public final ColorPickerDialog dialog;
    public final SettingActivity activity;
    public final ImageFilterView view;
    /**
     * Expected to be "clock_text_color", "clock_bg_color" or "screen_bg_color". With any other key
     * a pick is still drawn into view but nothing is saved, the confirm text stays empty and the
     * reward type stays REWARD_TEXT_COLOR; onColorReset then only dismisses.
     */
    public final String key;

    public ColorPickCallback(ColorPickerDialog dialog, SettingActivity activity, ImageFilterView view, String key) {
        this.dialog = dialog;
        this.activity = activity;
        this.view = view;
        this.key = key;
    }

    /**
     * Gate order matters: the pro check for pictures and gradients comes first, so those never
     * reach the reward check. Plain colors from non-purchasers must pass the reward check before
     * anything is drawn or saved. A null result skips everything and only dismisses.
     */
    @Override
    public final void onColorSelected(MultiColorBean multiColorBean) {
        if (multiColorBean != null) {
            SettingActivity settingActivity = this.activity;
            ImageFilterView imageFilterView = this.view;
            String key = this.key;
            PurchaseManager.Companion companion = PurchaseManager.Companion;
            // A null LiveData value counts as not purchased, the same as false.
            Boolean purchased = companion.getInstance(GlobalApp.Companion.getInstance()).purchasedState.getValue();
            if ((purchased == null || !purchased.booleanValue()) && (multiColorBean.getType() == MultiColorItemType.PICTURE
                    || multiColorBean.getType() == MultiColorItemType.GRADIENT_COLOR)) {
                // Pictures and gradients are only for purchased users
                AppUtils.startProActivity(settingActivity);
            } else {
                // These defaults apply when key matches none of the cases below. The reward type
                // sits in a Ref.ObjectRef holder, which is what ActionCallback receives further
                // down.
                String confirmText = "";
                Ref.ObjectRef rewardTypeRef = new Ref.ObjectRef();
                RewardType rewardType = RewardType.REWARD_TEXT_COLOR;
                rewardTypeRef.element = rewardType;
                // The hash picks a case and equals confirms the exact key. Each of the three keys
                // gets its own unlock message; the text color key keeps the default
                // REWARD_TEXT_COLOR.
                switch (key.hashCode()) {
                    case -1221354502:
                        if (key.equals("clock_bg_color")) {
                            confirmText = settingActivity.getResources().getString(R.string.fql_dialog_unlock_clock_bg_by);
                            rewardTypeRef.element = RewardType.REWARD_TEXT_BG_COLOR;
                        }
                        break;
                    case 1238927010:
                        if (key.equals("clock_text_color")) {
                            confirmText = settingActivity.getResources().getString(R.string.fql_dialog_unlock_clock_color_by);
                            rewardTypeRef.element = rewardType;
                        }
                        break;
                    case 1703657820:
                        if (key.equals("screen_bg_color")) {
                            confirmText = settingActivity.getResources().getString(R.string.fql_dialog_unlock_bg_color_by);
                            rewardTypeRef.element = RewardType.REWARD_SCREEN_COLOR;
                        }
                        break;
                }
                // The purchase state is read again here. Users who have not purchased need the
                // reward type for this key to be in rewardTypes already.
                Boolean purchasedAgain = companion.getInstance(GlobalApp.Companion.getInstance()).purchasedState.getValue();
                if (purchasedAgain == null || !purchasedAgain.booleanValue()) {
                    RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
                    RewardType selectedType = (RewardType) rewardTypeRef.element;
                    if (!rewardedAdManager.rewardTypes.contains(selectedType)) {
                        // Not yet unlocked by a rewarded ad: offer it instead of applying the color
                        ActionCallback actionCallback = new ActionCallback(settingActivity, rewardTypeRef);
                        // The picker is dismissed and the method returns before the review request
                        // and before anything is drawn or saved, so the picked color is dropped.
                        // Example: a non-purchaser picks a plain color for "clock_bg_color" while
                        // rewardTypes lacks REWARD_TEXT_BG_COLOR; the confirm dialog shows the
                        // clock background unlock text and the cache is left untouched.
                        new ConfirmDialog(settingActivity, confirmText, actionCallback).show();
                        this.dialog.dismiss();
                        return;
                    }
                }
                // Reached by purchasers and by users whose reward already covers this key. This
                // method only reads the review flag and never sets it.
                if (!settingActivity.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE)
                        .getBoolean("sp_key_has_shown_review", false)) {
                    Context applicationContext = settingActivity.getApplicationContext();
                    // Falls back to the activity itself when getApplicationContext returns null.
                    Context context = applicationContext == null ? settingActivity : applicationContext;
                    ReviewManager reviewManager = ReviewManagerFactory.create(context);
                    // The review request completes asynchronously; the color below is applied
                    // without waiting for it.
                    Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                    // Either task, failed or pending, gets the same ReviewRequestListener with the activity
                    // and reviewManager.
                    task.addOnCompleteListener(new ReviewRequestListener(settingActivity, reviewManager));
                }
                // Gradients fill the background and clear any image, which a picture shown earlier
                // would otherwise leave covering the new fill. Pictures are loaded by Glide from
                // getPicturePath parsed as a URI, so a PICTURE bean needs a non-null path.
                if (multiColorBean.getType() == MultiColorItemType.GRADIENT_COLOR) {
                    AppUtils.applyVerticalGradient(imageFilterView, multiColorBean);
                    imageFilterView.setImageDrawable(null);
                } else if (multiColorBean.getType() == MultiColorItemType.PICTURE) {
                    com.bumptech.glide.Glide.with(settingActivity).load(Uri.parse(multiColorBean.getPicturePath())).into(imageFilterView);
                } else {
                    // Every other type is a solid fill of colors[0], so such a bean needs at least
                    // one color or this throws.
                    imageFilterView.setBackgroundColor(multiColorBean.getColors()[0]);
                    imageFilterView.setImageDrawable(null);
                }
                // The whole bean, type and colors included, is stored as Gson JSON. A key outside
                // the three cases stores nothing.
                int hashCode = key.hashCode();
                if (hashCode != -1221354502) {
                    if (hashCode != 1238927010) {
                        if (hashCode == 1703657820 && key.equals("screen_bg_color")) {
                            String json = new Gson().toJson(multiColorBean);
                            ClockSettings.cache.write("screen_bg_color_bean", json);
                        }
                    } else if (key.equals("clock_text_color")) {
                        String json = new Gson().toJson(multiColorBean);
                        ClockSettings.cache.write("clock_text_color_bean", json);
                    }
                } else if (key.equals("clock_bg_color")) {
                    String json = new Gson().toJson(multiColorBean);
                    ClockSettings.cache.write("clock_bg_color_bean", json);
                }
            }
        }
        this.dialog.dismiss();
    }

    /**
     * Restores the key's default without any purchase or reward check: white for the screen
     * background, R.color.defaultTextColorStart for the text and R.color.defaultClockBgStart for
     * the clock background. Each default is drawn as a solid fill and saved as a single-color
     * CUSTOM_COLOR bean, the same shape SettingActivity builds when nothing is saved.
     */
    @Override
    public final void onColorReset() {
        SettingActivity settingActivity = this.activity;
        String key = this.key;
        int hashCode = key.hashCode();
        ImageFilterView imageFilterView = this.view;
        if (hashCode != -1221354502) {
            if (hashCode != 1238927010) {
                if (hashCode == 1703657820 && key.equals("screen_bg_color")) {
                    int color = ContextCompat.getColor(settingActivity, R.color.white);
                    imageFilterView.setImageDrawable(null);
                    imageFilterView.setBackgroundColor(color);
                    MultiColorBean bean = new MultiColorBean(false, new int[]{color}, MultiColorItemType.CUSTOM_COLOR,
                            null, 8, null);
                    String json = new Gson().toJson(bean);
                    ClockSettings.cache.write("screen_bg_color_bean", json);
                }
            } else if (key.equals("clock_text_color")) {
                int color = ContextCompat.getColor(settingActivity, R.color.defaultTextColorStart);
                imageFilterView.setImageDrawable(null);
                imageFilterView.setBackgroundColor(color);
                MultiColorBean bean = new MultiColorBean(false, new int[]{color}, MultiColorItemType.CUSTOM_COLOR, null, 8,
                        null);
                String json = new Gson().toJson(bean);
                ClockSettings.cache.write("clock_text_color_bean", json);
            }
        } else if (key.equals("clock_bg_color")) {
            int color = ContextCompat.getColor(settingActivity, R.color.defaultClockBgStart);
            imageFilterView.setImageDrawable(null);
            imageFilterView.setBackgroundColor(color);
            MultiColorBean bean = new MultiColorBean(false, new int[]{color}, MultiColorItemType.CUSTOM_COLOR, null, 8,
                    null);
            String json = new Gson().toJson(bean);
            ClockSettings.cache.write("clock_bg_color_bean", json);
        }
        this.dialog.dismiss();
    }
}
