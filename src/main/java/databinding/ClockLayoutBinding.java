/*
 * Inflates the clock layout, finds its two required views and fails fast if either is absent, then
 * keeps them together with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calmetor.awesome_clock_ace.R;
import com.calmetor.awesome_clock_ace.view.FlipClockView;

/**
 * Binding of layout clock_layout (ClockFragment): the screen background and the flip clock.
 */
public final class ClockLayoutBinding {
    public final FrameLayout root;
    public final FrameLayout backgroundLayout;
    public final FlipClockView flipClockView;

    public ClockLayoutBinding(FrameLayout root, FrameLayout backgroundLayout, FlipClockView flipClockView) {
        this.root = root;
        this.backgroundLayout = backgroundLayout;
        this.flipClockView = flipClockView;
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent and attachToRoot false, the root stays detached, and its XML layout params
     * are not applied until it is added to a container.
     */
    public static ClockLayoutBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.clock_layout, null, false);
        FrameLayout background = view.findViewById(R.id.background_layout);
        FlipClockView clock = view.findViewById(R.id.flip_clock_view);
        if (background == null || clock == null) {
            // If both views are missing, only background_layout is named, because it is checked
            // first.
            int missing = background == null ? R.id.background_layout : R.id.flip_clock_view;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return new ClockLayoutBinding((FrameLayout) view, background, clock);
    }
}
