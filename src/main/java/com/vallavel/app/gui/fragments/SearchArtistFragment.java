package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.app.gui.adapters.RadioItemAdapter;
import com.vallavel.app.gui.presenters.SearchRadioByArtistPresenter;
import com.vallavel.app.gui.views.layouts.RadioItemView;
import com.vallavel.app.gui.views.mvpviews.SearchRadioByArtistMvpView;

/**
 * Artist search screen; the list layout and paging come from BaseSearchFragment.
 */
public class SearchArtistFragment extends BaseSearchFragment<SearchRadioByArtistMvpView, SearchRadioByArtistPresenter>
        implements SearchRadioByArtistMvpView {

    @NonNull
    @Override
    public SearchRadioByArtistPresenter createPresenter() {
        return new SearchRadioByArtistPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public RadioItemAdapter getAdapter() {
        // Returns a new adapter on every call, and the track info strategy makes each row show
        // track details.
        return new RadioItemAdapter(new RadioItemView.TrackInfoStrategy());
    }
}
