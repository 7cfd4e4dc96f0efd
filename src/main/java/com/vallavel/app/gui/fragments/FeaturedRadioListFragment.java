package com.vallavel.app.gui.fragments;

import android.support.annotation.NonNull;

import com.vallavel.app.gui.presenters.FeaturedRadioListPresenter;
import com.vallavel.app.gui.views.mvpviews.FeaturedRadioListMvpView;

public class FeaturedRadioListFragment extends BaseRadioListFragment<FeaturedRadioListMvpView, FeaturedRadioListPresenter> implements FeaturedRadioListMvpView {

    @NonNull
    @Override
    public FeaturedRadioListPresenter createPresenter() {
        return new FeaturedRadioListPresenter();
    }

    @Override
    protected void fetchData(boolean isRefresh) {
        // Featured list loading is delegated; the refresh flag comes from the base class.
        getPresenter().fetchFeaturedRadioList(isRefresh);
    }
}
