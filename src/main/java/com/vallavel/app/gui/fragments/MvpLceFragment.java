package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.sellevex.toolkit.twig.Twig;
import com.vallavel.app.gui.animations.LceAnimator;
import com.vallavel.basemodule.exceptions.DeveloperException;

/**
 * A base fragment which visualizes a {@link com.hannesdorfmann.mosby.mvp.lce.MvpLceView} which displays data (model) on the UI.
 * The UI could be something like:
 *
 * loadingView  contentView/errorView
 * |-------------|-------------------------|
 * |  Loading    |       Content           |
 * |   View      |       View              |
 * |             |       or                |
 * |             |       Error             |
 * |             |       View              |
 * |-------------|-------------------------|
 *
 */
public abstract class MvpLceFragment<Model, ViewLce extends MvpLceView<Model>, Presenter extends MvpPresenter<ViewLce>> extends MvpFragment<ViewLce, Presenter> implements MvpLceView<Model> {

    @Nullable
    private View mLoadingView;
    @Nullable
    private View mContentView;
    @Nullable
    private View mErrorView;

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null for an id not in the layout; nulls are tolerated here but make
        // the matching getter throw.
        mLoadingView = view.findViewById(getLoadingViewId());
        mContentView = view.findViewById(getContentViewId());
        mErrorView = view.findViewById(getErrorViewId());

        if (mLoadingView == null) {
            Twig.w("MvpLceLinearLayout", "Loading view is null! Management of this element will be ignored");
        }
        if (mContentView == null) {
            Twig.w("MvpLceLinearLayout", "Content view is null! Management of this element will be ignored");
        }
        if (mErrorView == null) {
            Twig.w("MvpLceLinearLayout", "Error view is null! Management of this element will be ignored");
        } else {
            // Every managed view starts hidden, so nothing is visible until a show call picks a
            // state.
            mErrorView.setVisibility(View.GONE);
            // Tapping the error view retries a full, non-pull-to-refresh load.
            mErrorView.setOnClickListener(v -> onErrorViewClicked());
        }

        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(View.GONE);
        }
    }


    protected abstract int getLoadingViewId();

    public View getLoadingView() {
        if (mLoadingView == null) {
            throw new DeveloperException("Loading view was not defined!");
        }

        return mLoadingView;
    }

    public View getContentView() {
        if (mContentView == null) {
            throw new DeveloperException("Content view was not defined!");
        }
        return mContentView;
    }

    protected abstract int getContentViewId();

    public View getErrorView() {
        if (mErrorView == null) {
            throw new DeveloperException("Error view was not defined!");
        }
        return mErrorView;
    }

    protected abstract int getErrorViewId();

    @Override
    @CallSuper
    public void showLoading(boolean pullToRefresh) {
        // During pull-to-refresh the current content stays on screen; the refresh widget shows
        // progress instead.
        if (!pullToRefresh) {
            animateLoadingViewIn();
        }
    }

    protected void animateLoadingViewIn() {
        LceAnimator.showLoading(mLoadingView, mContentView, mErrorView);
    }

    @Override
    public void showContent() {
        animateContentViewIn();
    }

    protected void animateContentViewIn() {
        // Switches instantly, without animation, unlike the loading and error transitions.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }

        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a light error as a Toast without changing the state of any view.
     */
    protected void showLightError(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

        // A pull-to-refresh error keeps the existing content and only reports through
        // displayError.
        if (!pullToRefresh) {
            if (mErrorView != null) {
                mErrorView.setVisibility(View.VISIBLE);
                animateErrorViewIn();
            }
        }

        displayError(e, pullToRefresh);
    }

    protected void onErrorViewClicked() {
        loadData(false);
    }

    protected abstract void displayError(Throwable e, boolean pullToRefresh);

    protected void animateErrorViewIn() {
        LceAnimator.showErrorView(mLoadingView, mContentView, mErrorView);
    }
}
