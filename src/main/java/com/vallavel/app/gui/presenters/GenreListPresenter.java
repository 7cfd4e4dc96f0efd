package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.GenreMvpView;
import com.vallavel.business.managers.GenreManager;
import com.vallavel.domain.Genre;

import java.util.List;

public class GenreListPresenter extends MvpRxPresenter<GenreMvpView, List<Genre>> {

    public void fetchRootGenreList() {
        getView().showLoading(false);
        subscribe(GenreManager.getInstance().fetchRootGenre());
    }

    public void fetchSubGenreList(Integer parentId) {
        getView().showLoading(false);
        subscribe(GenreManager.getInstance().fetchSubGenre(parentId));
    }

    @Override
    protected void onNext(List<Genre> data) {
        getView().showContent();
        getView().setData(data);
    }

    @Override
    protected void onError(Throwable e) {
        getView().showError(e, false);
    }

    @Override
    protected void onCompleted() {

    }
}
