package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.BaseSearchMvpView;
import com.vallavel.domain.Radio;

import java.util.List;

public abstract class BaseSearchPresenter<SearchMvpView extends BaseSearchMvpView> extends MvpRxPresenter<SearchMvpView, List<Radio>> {

    private boolean mIsRefresh;

    /**
     * Subclasses run the query in executeSearch; the refresh flag is kept for onError.
     */
    public void search(String query, boolean isRefresh) {
        mIsRefresh = isRefresh;
        getView().showLoading(mIsRefresh);
        executeSearch(query);
    }

    protected abstract void executeSearch(String query);

    @Override
    protected void onNext(List<Radio> data) {
        getView().setData(data);
        getView().showContent();
    }

    @Override
    protected void onError(Throwable e) {
        getView().showError(e, mIsRefresh);
    }

    @Override
    protected void onCompleted() {
    }

}
