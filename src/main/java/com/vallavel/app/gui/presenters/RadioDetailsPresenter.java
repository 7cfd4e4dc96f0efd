package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.RadioDetailsMvpView;
import com.vallavel.business.managers.RadioManager;
import com.vallavel.domain.Radio;

public class RadioDetailsPresenter extends MvpRxPresenter<RadioDetailsMvpView, Radio> {

    public void fetchRadioDetails(String radioUid) {
        // Always a first load: pullToRefresh is false here and in onError.
        getView().showLoading(false);
        subscribe(RadioManager.getInstance().fetchRadioDetails(radioUid));
    }

    @Override
    protected void onNext(Radio data) {
        // Set before showContent, so the content appears already filled.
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
