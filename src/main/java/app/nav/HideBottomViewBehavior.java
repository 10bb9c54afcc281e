package app.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * Material's hide-on-scroll behaviour with its running slide animation kept where the app can see it:
 * each slide that really starts records the view's animator, and HideBottomViewAnimatorListener clears it when
 * the slide ends (Material keeps its own reference private, and its own end listener on the animator stays).
 */
public class HideBottomViewBehavior<V extends View> extends HideBottomViewOnScrollBehavior<V> {
    public ViewPropertyAnimator currentAnimator;

    public HideBottomViewBehavior() {
    }

    public HideBottomViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void slideUp(V child, boolean animate) {
        boolean starts = !isScrolledUp();
        super.slideUp(child, animate);
        if (starts) {
            track(child, animate);
        }
    }

    @Override
    public void slideDown(V child, boolean animate) {
        boolean starts = !isScrolledDown();
        super.slideDown(child, animate);
        if (starts) {
            track(child, animate);
        }
    }

    /** A new slide cancels the one before it, so only the latest slide's end clears the animator. */
    private void track(V child, boolean animate) {
        currentAnimator = null;
        if (animate) {
            HideBottomViewAnimatorListener listener = new HideBottomViewAnimatorListener(this);
            currentAnimator = child.animate().withEndAction(() -> listener.onAnimationEnd(null));
        }
    }
}
