package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.SearchRadioByArtistMvpView;
import com.vallavel.business.managers.RadioManager;

/**
 * Searches radios playing an artist; loading and results are handled by BaseSearchPresenter.
 */
public class SearchRadioByArtistPresenter extends BaseSearchPresenter<SearchRadioByArtistMvpView> {

    @Override
    protected void executeSearch(String artistName) {
        // The artist name is passed to the server search as given, without trimming or checks
        // here.
        subscribe(RadioManager.getInstance().searchRadiosByArtist(artistName));
    }

}
