package com.vallavel.app.gui.animations;

import android.view.View;

/**
 * Switches between the loading, content and error views of an LCE screen. Any view may be null;
 * it is then left out.
 */
public class LceAnimator {

    private static final int FADE_DURATION_MS = 200;

    private LceAnimator() {
    }

    public static void showLoading(View loadingView, View contentView, View errorView) {
        show(loadingView, contentView, errorView);
    }

    public static void showErrorView(View loadingView, View contentView, View errorView) {
        // The argument order decides which view fades in: the first one passed to show.
        show(errorView, loadingView, contentView);
    }

    /**
     * Fades the target in and hides the two others at once.
     */
    private static void show(View target, View other1, View other2) {
        if (other1 != null) {
            other1.setVisibility(View.GONE);
        }
        if (other2 != null) {
            other2.setVisibility(View.GONE);
        }
        if (target != null) {
            // Alpha is reset to 0 so the fade always starts from invisible, even if the view was
            // already showing.
            target.setAlpha(0f);
            target.setVisibility(View.VISIBLE);
            target.animate().alpha(1f).setDuration(FADE_DURATION_MS);
        }
    }
}
