package com.calmetor.awesome_clock_ace.setting;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * End of the in-app review request of ColorPickCallback: when the store granted it, the review
 * sheet is launched over the activity and marked shown; a failed request shows nothing.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final Activity activity;
    public final ReviewManager reviewManager;

    public ReviewRequestListener(Activity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // Marked shown only here, so a failed request is asked again on a later colour change.
            activity.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE).edit()
                    .putBoolean("sp_key_has_shown_review", true).apply();
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
