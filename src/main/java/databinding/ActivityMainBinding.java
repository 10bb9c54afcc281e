/*
 * Holds references to the main screen's views, which are passed in already found, so they can be
 * reached without lookups. The constructor stores its ten arguments one to one and fills the two
 * tab fields from arguments it has already stored, so each tab field is the same object as its
 * source field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Views of activity_main, built by MainActivity. The two style tabs are the views that select them:
 * firstTab = loadingLayout3 (the clock, style 0), secondTab = loadingBar1 (count-down, style 1).
 */
public final class ActivityMainBinding {
    /**
     * root and motionLayout come from separate parameters, and nothing here ties them to the same
     * view.
     */
    public final MotionLayout root;
    public final FrameLayout cover;
    public final FrameLayout loadingLayout;
    public final FrameLayout loadingLayout2;
    public final FrameLayout loadingLayout3;
    public final AppCompatImageView loadingBar1;
    public final AppCompatImageView loadingBar2;
    public final AppCompatImageView loadingBar3;
    public final AppCompatImageView loadingBar4;
    public final MotionLayout motionLayout;
    public final View firstTab;
    public final View secondTab;

    public ActivityMainBinding(MotionLayout root, FrameLayout cover, FrameLayout loadingLayout, FrameLayout loadingLayout2,
                               FrameLayout loadingLayout3, AppCompatImageView loadingBar1, AppCompatImageView loadingBar2,
                               AppCompatImageView loadingBar3, AppCompatImageView loadingBar4, MotionLayout motionLayout) {
        this.root = root;
        this.cover = cover;
        this.loadingLayout = loadingLayout;
        this.loadingLayout2 = loadingLayout2;
        this.loadingLayout3 = loadingLayout3;
        this.loadingBar1 = loadingBar1;
        this.loadingBar2 = loadingBar2;
        this.loadingBar3 = loadingBar3;
        this.loadingBar4 = loadingBar4;
        this.motionLayout = motionLayout;
        // These two have no parameters of their own; because every field is final, each pair stays
        // the same object for the binding's lifetime.
        this.firstTab = loadingLayout3;
        this.secondTab = loadingBar1;
    }

    public MotionLayout getRoot() {
        return root;
    }
}
