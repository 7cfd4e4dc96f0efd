package com.vallavel.app.gui.fragments;

import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.gui.presenters.ArtistRadioListPresenter;
import com.vallavel.app.gui.views.mvpviews.ArtistRadioListMvpView;
import com.vallavel.domain.Artist;

/**
 * Lists radio stations for one artist. The artist comes from the arguments Bundle filled by
 * ArtistStationFragmentBuilder.
 */
@FragmentWithArgs
public class ArtistStationFragment extends BaseRadioListFragment<ArtistRadioListMvpView, ArtistRadioListPresenter> implements ArtistRadioListMvpView {

    @Arg Artist mArtistArg;

    @Override @NonNull
    public ArtistRadioListPresenter createPresenter() { return new ArtistRadioListPresenter(); }

    @Override
    protected void fetchData(boolean isRefresh) {
        // isRefresh is not passed on, so every fetch asks the presenter for the same artist's
        // stations.
        getPresenter().fetchArtistRadio(mArtistArg);
    }
}
