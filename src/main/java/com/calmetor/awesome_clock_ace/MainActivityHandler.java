/*
 * Handles messages on the looper it is given, which MainActivity makes the main one: message 70,
 * posted 4000 ms after the last D-pad or enter press, returns that activity's motion layout to its
 * start state.
 */
package com.calmetor.awesome_clock_ace;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MainActivityHandler extends Handler {
    public final MainActivity activity;

    public MainActivityHandler(MainActivity mainActivity, Looper looper) {
        super(looper);
        this.activity = mainActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message 70 resets the motion layout once key input has stopped.
        if (msg.what == 70) {
            ((MotionLayout) this.activity.motionLayout$delegate.getValue()).transitionToStart();
        }
    }
}
