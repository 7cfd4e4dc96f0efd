package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.ArtistRadioListMvpView;
import com.vallavel.domain.Artist;
import com.vallavel.domain.Radio;

import java.util.List;

import rx.Observable;

public class ArtistRadioListPresenter extends MvpRxPresenter<ArtistRadioListMvpView, List<Radio>> {

    /**
     * The list already sits on the artist, so it is wrapped in Observable.just and goes through
     * the same subscribe path as network fetches.
     */
    public void fetchArtistRadio(Artist artist) {
        getView().showLoading(false);
        subscribe(Observable.just(artist.getPlayingRadioList()));
    }

    @Override
    protected void onNext(List<Radio> data) {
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
