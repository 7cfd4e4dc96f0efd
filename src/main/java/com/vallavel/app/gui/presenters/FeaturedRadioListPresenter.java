package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.FeaturedRadioListMvpView;
import com.vallavel.business.managers.RadioManager;
import com.vallavel.domain.Radio;

import java.util.List;

public class FeaturedRadioListPresenter extends MvpRxPresenter<FeaturedRadioListMvpView, List<Radio>> {

    private boolean mIsRefresh;

    public void fetchFeaturedRadioList(boolean isRefresh) {
        mIsRefresh = isRefresh;
        getView().showLoading(mIsRefresh);
        subscribe(RadioManager.getInstance().fetchFeaturedRadioList());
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

}
