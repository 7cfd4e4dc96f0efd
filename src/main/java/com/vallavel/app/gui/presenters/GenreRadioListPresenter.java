package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.GenreRadioListMvpView;
import com.vallavel.business.managers.GenreManager;
import com.vallavel.domain.Radio;

import java.util.List;

public class GenreRadioListPresenter extends MvpRxPresenter<GenreRadioListMvpView, List<Radio>> {

    public void fetchRadioForGenre(int genreId) {
        getView().showLoading(false);
        subscribe(GenreManager.getInstance().fetchRadioListForGenre(genreId));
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
