package com.vallavel.app.gui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.basemodule.exceptions.DeveloperException;

/**
 * Adds an empty-state view on top of loading, content and error; unlike those, the empty view is
 * mandatory.
 */
public abstract class MvpListLceFragment<Model, V extends MvpLceView<Model>, P extends MvpPresenter<V>> extends MvpLceFragment<Model, V, P> {

    private View mEmptyView;
    /**
     * The latest fade-in of the empty view; one overtaken by a later setData, full load or error
     * does not show it.
     */
    private Animator mEmptyAnimator;

    @CallSuper @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmptyView = view.findViewById(getEmptyViewId());

        // Fails at view creation so later calls can use mEmptyView without null checks.
        if (mEmptyView == null) {
            throw new DeveloperException("Empty view was not defined!");
        }
        mEmptyView.setVisibility(View.GONE);
    }

    protected abstract int getEmptyViewId();

    @NonNull public View getEmptyView() {
        if (mEmptyView == null) {
            throw new DeveloperException("Empty view was not defined!");
        }
        return mEmptyView;
    }

    @CallSuper
    @Override
    public void showContent() {
        super.showContent();
    }

    @CallSuper @Override
    public void setData(Model data) {
        if (isDataEmpty(data)) {
            // Fades in over 300 ms after a 250 ms delay, becoming visible only when the fade
            // starts, about 550 ms after setData in total.
            ObjectAnimator anim = ObjectAnimator.ofFloat(mEmptyView, "alpha", 0f, 1f).setDuration(300);
            anim.setStartDelay(250);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (animation == mEmptyAnimator) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                }
            });
            mEmptyAnimator = anim;
            anim.start();
        } else {
            mEmptyAnimator = null;
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @CallSuper @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        if (!pullToRefresh) {
            // Hidden for full loads and errors so it never overlaps those views; a refresh leaves
            // it as it is.
            mEmptyAnimator = null;
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @CallSuper @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        if (!pullToRefresh) {
            mEmptyAnimator = null;
            mEmptyView.setVisibility(View.GONE);
        }
    }

    protected abstract boolean isDataEmpty(Model data);
}
