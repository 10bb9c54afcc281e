/*
 * Shows a sliding arrow while the user has not purchased and hides it once they have, tied to the
 * owning activity's resume and pause events. On each resume the current purchase state decides
 * which, and pause cancels the animation. The animator is built once and reused for every later
 * resume.
 */
package com.calmetor.awesome_clock_ace.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.clock.support.MiscUtils;

public class ArrowAnimtorHelper implements LifecycleObserver {
    public final View arrowView;
    @NonNull
    public final Activity activity;
    public ObjectAnimator animator;

    public ArrowAnimtorHelper(
            @NonNull Activity activity,
            @NonNull ImageView arrow) {
        this.arrowView = arrow;
        this.activity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        updateArrowState(PurchaseManager.Companion.getInstance(activity).purchasedState.getValue());
    }

    public final void updateArrowState(@Nullable Boolean isPurchased) {
        // A null state counts as not purchased, so the arrow keeps showing until the state is
        // known to be TRUE.
        if (isPurchased != null && isPurchased) {
            arrowView.setVisibility(View.INVISIBLE);

            if (animator != null) {
                animator.cancel();
                animator.removeAllUpdateListeners();
            }
        } else {
            arrowView.setVisibility(View.VISIBLE);

            if (animator == null) {

                float rightMargin = MiscUtils.dpToPxFloat(20f);

                // The arrow slides from its resting place to 20 dp to the right, converted to
                // pixels for the device.
                PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0, 0),
                        Keyframe.ofFloat(1f, rightMargin)
                );

                animator = ObjectAnimator.ofPropertyValuesHolder(arrowView, holder);
                animator.setDuration(500);
                // With REVERSE, each 500 ms leg alternates out and back. 100000 repeats give
                // 100001 legs, about 50,000 seconds or close to 14 hours of motion.
                animator.setRepeatCount(100000);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.setInterpolator(new LinearInterpolator());
            }

            // Starts from the beginning each time, including after the pause handler has cancelled
            // it.
            animator.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
    }
}
