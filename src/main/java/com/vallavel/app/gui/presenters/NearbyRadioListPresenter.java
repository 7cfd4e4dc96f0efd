package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.NearbyRadioListMvpView;
import com.vallavel.business.managers.RadioManager;
import com.vallavel.domain.Radio;

import java.util.List;

public class NearbyRadioListPresenter extends MvpRxPresenter<NearbyRadioListMvpView, List<Radio>> {

    private boolean mIsRefresh;

    public void fetchNearbyRadioList(boolean isRefresh) {
        // Kept so onError can tell a pull-to-refresh failure from a first-load failure.
        mIsRefresh = isRefresh;
        getView().showLoading(mIsRefresh);
        subscribe(RadioManager.getInstance().fetchNearbyRadioList());
    }

    @Override
    protected void onNext(List<Radio> data) {
        getView().setData(data);
        // The data is set before the content is revealed.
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
