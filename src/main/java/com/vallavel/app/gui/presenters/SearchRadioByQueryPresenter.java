package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.SearchRadioByQueryMvpView;
import com.vallavel.business.managers.RadioManager;

/**
 * Searches radios by free text; loading and results are handled by BaseSearchPresenter.
 */
public class SearchRadioByQueryPresenter extends BaseSearchPresenter<SearchRadioByQueryMvpView> {

    @Override
    protected void executeSearch(String query) {
        // The query is passed to the server search as given. Empty or blank text is not filtered
        // here.
        subscribe(RadioManager.getInstance().searchRadiosByQuery(query));
    }

}
