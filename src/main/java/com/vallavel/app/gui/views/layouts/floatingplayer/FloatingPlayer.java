package com.vallavel.app.gui.views.layouts.floatingplayer;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.vallavel.domain.Radio;

/**
 * Snackbar-like handle on a PlayerFloatingView: made for each show, always on the same view.
 */
public class FloatingPlayer {

    /**
     * Length of the slide-in, a quarter of a second.
     */
    private static final long ANIMATION_DURATION_MILLIS = 250;

    private final PlayerFloatingView mView;

    /**
     * Only through make().
     */
    private FloatingPlayer(PlayerFloatingView view) {
        mView = view;
    }

    public static FloatingPlayer make(@NonNull PlayerFloatingView view) {
        return new FloatingPlayer(view);
    }

    public void setCurrentRadio(@Nullable Radio radio) {
        // Goes to the shared view, so it outlasts this handle and applies to later ones.
        mView.setRadio(radio);
    }

    public void setCallback(@Nullable PlayerFloatingView.Callback callback) {
        mView.setCallback(callback);
    }

    /**
     * Animated, the view slides up from below its own bottom edge.
     */
    public void showView(boolean animate) {
        mView.setVisibility(View.VISIBLE);
        if (animate) {
            // The Y offset goes from 1 to 0 of the view's own height, so it starts one full height
            // below its place.
            final Animation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(ANIMATION_DURATION_MILLIS);
            mView.startAnimation(animation);
        }
    }

    public void dismiss() {
        // Stops a slide still running, so it does not go on drawing after the view is hidden.
        mView.clearAnimation();
        mView.setVisibility(View.GONE);
    }
}
