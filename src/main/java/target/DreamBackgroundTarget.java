/*
 * Receives a drawable loaded by Glide and sets it as the background of the view held in
 * dream.mainView.
 */
package target;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmetor.awesome_clock_ace.dream.FullscreenDream;

/**
 * Glide target of the daydream's screen picture: the loaded picture becomes the background of the
 * dream's main_view.
 */
public final class DreamBackgroundTarget extends CustomTarget<Drawable> {
    public final FullscreenDream dream;

    public DreamBackgroundTarget(FullscreenDream dream) {
        this.dream = dream;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        ((View) dream.mainView.getValue()).setBackground(resource);
    }

    /**
     * This target keeps no reference to the drawable, so clearing the load leaves the current
     * background in place.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
