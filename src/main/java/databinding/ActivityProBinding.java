/*
 * Holds the views of the pro screen, which are passed in already found. The constructor stores its
 * fifteen arguments one to one, then sets four more fields to views it has already stored, giving
 * those views a second name that says how they are used. Because every field is final, each alias
 * stays the same object as its source.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmetor.awesome_clock_ace.widget.AutoPollRecyclerView;

/**
 * View binding of layout activity_pro (root FrameLayout). The last four fields are the views the
 * pro-state observers drive: the image over the intro (sf_pro_intro_mask), the buy button
 * (topBillingLoadingContainer), the status line (btn_close) and the subscription hint (pro_link).
 */
public final class ActivityProBinding {
    public final FrameLayout root;
    public final TextView btnClose;
    public final ImageView btnLicense;
    public final AutoPollRecyclerView functionIntroBanner;
    public final View line;
    public final TextView proLink;
    public final TextView proTermsLink;
    public final RecyclerView rvBillingModes;
    public final FrameLayout rvBillingModesContainer;
    public final ImageView ivAnimArrow;
    public final ImageView sfProIntroMask;
    public final FrameLayout topBillingLoadingContainer;
    public final FrameLayout unityAd;
    /**
     * userStatus and userUserId are separate TextViews from statusText, which is btnClose.
     */
    public final TextView userStatus;
    public final TextView userUserId;
    public final ImageView arrowImage;
    public final View actionButton;
    public final TextView statusText;
    public final View subscriptionHint;

    /**
     * The parameter order follows the field order up to userUserId; several parameters share a
     * type, so swapped arguments would still compile.
     */
    public ActivityProBinding(FrameLayout root, TextView btnClose, ImageView btnLicense,
            AutoPollRecyclerView functionIntroBanner, View line, TextView proLink, TextView proTermsLink,
            RecyclerView rvBillingModes, FrameLayout rvBillingModesContainer, ImageView ivAnimArrow,
            ImageView sfProIntroMask, FrameLayout topBillingLoadingContainer, FrameLayout unityAd,
            TextView userStatus, TextView userUserId) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnLicense = btnLicense;
        this.functionIntroBanner = functionIntroBanner;
        this.line = line;
        this.proLink = proLink;
        this.proTermsLink = proTermsLink;
        this.rvBillingModes = rvBillingModes;
        this.rvBillingModesContainer = rvBillingModesContainer;
        this.ivAnimArrow = ivAnimArrow;
        this.sfProIntroMask = sfProIntroMask;
        this.topBillingLoadingContainer = topBillingLoadingContainer;
        this.unityAd = unityAd;
        this.userStatus = userStatus;
        this.userUserId = userUserId;
        // The aliases reuse stored views, so statusText.setText changes btnClose, and arrowImage
        // is the same ImageView as sfProIntroMask.
        this.arrowImage = sfProIntroMask;
        this.actionButton = topBillingLoadingContainer;
        this.statusText = btnClose;
        this.subscriptionHint = proLink;
    }
}
