package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.ArtistDetailsMvpView;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Artist;

public class ArtistDetailsPresenter extends MvpRxPresenter<ArtistDetailsMvpView, Artist> {

    /**
     * Remembered so a later error is reported with the same refresh flag as the loading call.
     */
    private boolean mIsRefresh;

    public void fetchArtistDetails(String artistName, boolean isRefresh) {
        mIsRefresh = isRefresh;
        getView().showLoading(mIsRefresh);
        subscribe(ServerApi.getInstance().fetchArtistDetails(artistName));
    }

    @Override
    protected void onNext(Artist data) {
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
