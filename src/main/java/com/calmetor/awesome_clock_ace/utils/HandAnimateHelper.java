/*
 * Pulses a hand view by shrinking and restoring its scale while the owning activity is resumed.
 * Resume makes the view visible, builds the animator once, and starts it with a
 * HandAnimateListener attached. Pause cancels the animator and strips its listeners.
 */
package com.calmetor.awesome_clock_ace.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.clock.support.HandAnimateListener;

public class HandAnimateHelper implements LifecycleObserver {
    public final View handView;
    public ObjectAnimator animator;

    public HandAnimateHelper(View handView) {
        this.handView = handView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        if (animator != null) {
            // Cancelling before removing the listeners lets the attached listener still receive
            // the cancel and end callbacks.
            animator.cancel();
            animator.removeAllUpdateListeners();
            // Every listener must be removed here because resume adds a new HandAnimateListener
            // each time. Without this, listeners would accumulate over resume–pause cycles.
            animator.removeAllListeners();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        View view = handView;

        view.setVisibility(View.VISIBLE);

        if (view.getVisibility() == View.VISIBLE) {
            if (animator == null) {
                // Both axes shrink to 80% at the halfway point and return to full size, so one 800
                // ms pass is a pulse of 1 → 0.8 → 1. REVERSE then replays it backwards.
                PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe (View.SCALE_X,
                        Keyframe.ofFloat(0, 1f),
                        Keyframe.ofFloat(0.5f, 0.8f),
                        Keyframe.ofFloat(1f, 1f)
                );

                PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe (View.SCALE_Y,
                        Keyframe.ofFloat(0, 1f),
                        Keyframe.ofFloat(0.5f, 0.8f),
                        Keyframe.ofFloat(1f, 1f)

                );

                animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder);

                animator.setDuration(800);
                animator.setRepeatCount(100000);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.setInterpolator(new LinearInterpolator());
            }
            animator.start();

            animator.addListener(new HandAnimateListener(this));
        }
    }
}
