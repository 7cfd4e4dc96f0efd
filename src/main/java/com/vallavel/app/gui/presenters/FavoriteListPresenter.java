package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.FavoriteListMvpView;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.bus.EventLogin;
import com.vallavel.business.bus.EventLogout;
import com.vallavel.business.bus.EventRadioFavorite;
import com.vallavel.business.managers.FavoriteManager;
import com.vallavel.business.managers.SessionManager;
import com.vallavel.domain.Radio;
import com.squareup.otto.Subscribe;

import java.util.List;

public class FavoriteListPresenter extends MvpRxPresenter<FavoriteListMvpView, List<Radio>> {

    private boolean mIsRefresh;

    /**
     * The refresh flag is kept so onError reports it, even when the fetch is triggered again
     * later.
     */
    public void fetchFavoriteList(boolean isRefresh) {
        mIsRefresh = isRefresh;
        fetch(mIsRefresh);
    }

    @Override
    public void attachView(FavoriteListMvpView view) {
        super.attachView(view);
        BusProvider.getBus().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        BusProvider.getBus().unregister(this);
    }

    private void fetch(boolean isRefresh) {
        // Without a valid session nothing is fetched and the view is shown as not connected.
        if (SessionManager.getInstance().isSessionValid() == false) {
            getView().onNotConnected();
        } else {
            getView().showLoading(isRefresh);
            subscribe(FavoriteManager.getInstance().fetchFavoriteList());
        }
    }

    @Override
    protected void onNext(List<Radio> data) {
        getView().showContent();
        getView().setData(data);
    }

    @Override
    protected void onError(Throwable e) {
        getView().showError(e, mIsRefresh);
    }

    @Override
    protected void onCompleted() {

    }

    @Subscribe
    public void onEventRadioFavorite(EventRadioFavorite event) {
        if (event.getState() == EventRadioFavorite.STATE_ADDED) {
            getView().onAdd(event.getRadio());
        } else {
            getView().onRemove(event.getRadio());
        }
    }

    @Subscribe
    public void onEventLogin(EventLogin event) {
        fetchFavoriteList(false);
    }

    @Subscribe
    public void onEventLogout(EventLogout event) {
        getView().onNotConnected();
    }
}
