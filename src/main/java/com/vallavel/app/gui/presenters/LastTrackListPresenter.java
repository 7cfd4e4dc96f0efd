package com.vallavel.app.gui.presenters;

import com.sellevex.toolkit.utils.ListUtils;
import com.vallavel.app.bus.EventCurrentTrackUpdated;
import com.vallavel.app.gui.views.mvpviews.LastTrackListMvpView;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.CurrentTrack;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;
import com.squareup.otto.Subscribe;

import java.util.List;

public class LastTrackListPresenter extends MvpRxPresenter<LastTrackListMvpView, List<Track>> {

    private boolean mIsRefresh;

    private Radio mRadio;

    public void fetchLastTrackList(Radio radio, boolean isRefresh) {
        mIsRefresh = isRefresh;
        // The radio is kept so current-track events can be matched against its stream.
        mRadio = radio;
        getView().showLoading(mIsRefresh);
        subscribe(ServerApi.getInstance().fetchLastTrackList(radio.getUid()));
    }

    @Override
    protected void onNext(List<Track> data) {
        getView().showContent();
        getView().setData(data);
        // The newest entry, at index 0, is selected; an empty list selects nothing.
        if (ListUtils.isEmpty(data) == false) {
            getView().updateSelectedTrack(data.get(0));
        }
    }

    @Override
    protected void onError(Throwable e) {
        getView().showError(e, mIsRefresh);
    }

    @Override
    protected void onCompleted() {

    }


    @Override
    public void attachView(LastTrackListMvpView view) {
        super.attachView(view);
        BusProvider.getBus().register(this);
    }

    @Override
    public void detachView(boolean retainInstance) {
        BusProvider.getBus().unregister(this);
        super.detachView(retainInstance);
    }

    @Subscribe
    public void onEventCurrentTrackUpdated(EventCurrentTrackUpdated event) {
        if (mRadio != null) {
            CurrentTrack currentTrack = event.getCurrentTrack();
            if (currentTrack != null) {
                if (currentTrack.getRadioUrl().equals(mRadio.getStreamUrl())) {
                    fetchLastTrackList(mRadio, true);
                }
            }
        }
    }

}
