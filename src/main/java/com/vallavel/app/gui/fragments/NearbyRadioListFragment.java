package com.vallavel.app.gui.fragments;

import android.support.annotation.NonNull;

import com.vallavel.app.gui.presenters.NearbyRadioListPresenter;
import com.vallavel.app.gui.views.mvpviews.NearbyRadioListMvpView;

/**
 * Nearby radio list; the base class decides when to fetch, and this only routes the request to the
 * presenter.
 */
public class NearbyRadioListFragment extends BaseRadioListFragment<NearbyRadioListMvpView, NearbyRadioListPresenter> implements NearbyRadioListMvpView {

    @Override
    protected void fetchData(boolean refresh) {
        // refresh is passed through unchanged to the presenter.
        getPresenter().fetchNearbyRadioList(refresh);
    }

    @NonNull @Override public NearbyRadioListPresenter createPresenter() {
        return new NearbyRadioListPresenter();
    }
}
