package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.TopArtistListMvpView;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Artist;

import java.util.List;

public class TopArtistListPresenter extends MvpRxPresenter<TopArtistListMvpView, List<Artist>> {

    public void fetchTopArtistList(String radioUid) {
        getView().showLoading(false);
        // Top artists of the given radio. In onNext, the list replaces the view's data.
        subscribe(ServerApi.getInstance().fetchTopArtist(radioUid));
    }

    @Override
    protected void onNext(List<Artist> data) {
        getView().setData(data);
        getView().showContent();
    }

    @Override
    protected void onError(Throwable e) {
        getView().showError(e, false);
    }

    @Override
    protected void onCompleted() {

    }

}
