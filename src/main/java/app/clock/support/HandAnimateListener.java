/*
 * Animator listener holding a HandAnimateHelper. On each repeat it only checks that the helper is
 * not null, and every other callback keeps the adapter's empty behaviour.
 */
package app.clock.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.calmetor.awesome_clock_ace.utils.HandAnimateHelper;

import java.util.Objects;

public final class HandAnimateListener extends AnimatorListenerAdapter {

    public final HandAnimateHelper helper;

    public HandAnimateListener(HandAnimateHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Objects.requireNonNull(helper);
    }
}
