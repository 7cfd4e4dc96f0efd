package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vallavel.app.gui.adapters.RadioItemAdapter;
import com.vallavel.app.gui.presenters.SearchRadioByQueryPresenter;
import com.vallavel.app.gui.views.layouts.RadioItemView;
import com.vallavel.app.gui.views.mvpviews.SearchRadioByQueryMvpView;

/**
 * Radio results for a search term; each call to getAdapter returns a new adapter that shows radio
 * info rows.
 */
public class SearchQueryFragment extends BaseSearchFragment<SearchRadioByQueryMvpView, SearchRadioByQueryPresenter> implements SearchRadioByQueryMvpView {

    @NonNull
    @Override
    public SearchRadioByQueryPresenter createPresenter() {
        return new SearchRadioByQueryPresenter();
    }

    @Override
    public RadioItemAdapter getAdapter() {
        return new RadioItemAdapter(new RadioItemView.RadioInfoStrategy());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
