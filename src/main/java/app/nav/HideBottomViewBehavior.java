package app.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * Material's hide-on-scroll behaviour with its running slide animation kept where the app can see it:
 * each animated slide records the view's animator, and HideBottomViewAnimatorListener clears it when the
 * slide ends (Material keeps its own reference private).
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
        super.slideUp(child, animate);
        track(child, animate);
    }

    @Override
    public void slideDown(V child, boolean animate) {
        super.slideDown(child, animate);
        track(child, animate);
    }

    private void track(V child, boolean animate) {
        if (animate) {
            currentAnimator = child.animate().setListener(new HideBottomViewAnimatorListener(this));
        }
    }
}
