/*
 * Clears the behavior's currentAnimator reference when the animation ends, so the behavior can
 * tell that no animation is still running.
 */
package app.nav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewAnimatorListener extends AnimatorListenerAdapter {

  public final HideBottomViewBehavior behavior;

  public HideBottomViewAnimatorListener(HideBottomViewBehavior behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    behavior.currentAnimator = null;
  }

}
