package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.SimilarRadioListMvpView;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Radio;

import java.util.List;

public class SimilarRadioListPresenter extends MvpRxPresenter<SimilarRadioListMvpView, List<Radio>> {

    public void fetchSimilarRadioList(String radioUid) {
        // False: this list has no pull-to-refresh, and onError passes false as well.
        getView().showLoading(false);
        // Fetched straight from ServerApi, not through RadioManager like the other radio lists.
        subscribe(ServerApi.getInstance().fetchSimilarRadioList(radioUid));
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
