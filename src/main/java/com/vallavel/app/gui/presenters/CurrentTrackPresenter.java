package com.vallavel.app.gui.presenters;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.vallavel.app.bus.EventCurrentTrackUpdated;
import com.vallavel.app.gui.views.mvpviews.CurrentTrackMvpView;
import com.vallavel.app.managers.CurrentTrackManager;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.domain.Radio;
import com.squareup.otto.Subscribe;

/**
 * Updates arrive as bus events instead of an Rx subscription, so the presenter must stay
 * registered only while a view is attached.
 */
public class CurrentTrackPresenter extends MvpNullObjectBasePresenter<CurrentTrackMvpView> {

    private boolean mIsRefresh;

    public void fetchCurrentTrack(Radio radio, boolean isRefresh) {
        mIsRefresh = isRefresh;
        getView().showLoading(mIsRefresh);
        // Polling is started by the manager; results come back through onEventCurrentTrackUpdated.
        CurrentTrackManager.getInstance().fetchCurrentTrackAndStartPoll(radio);
    }

    @Override
    public void attachView(CurrentTrackMvpView view) {
        super.attachView(view);
        BusProvider.getBus().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unregistering before detaching stops events from reaching the view after it goes.
        BusProvider.getBus().unregister(this);
        super.detachView(retainInstance);
    }

    @Subscribe
    public void onEventCurrentTrackUpdated(EventCurrentTrackUpdated event) {
        getView().setData(event.getCurrentTrack());
        getView().showContent();
    }

}
