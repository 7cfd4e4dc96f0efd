package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Track;

import java.util.List;

/**
 * The MVP "view" contract for list of previous track download
 */
public interface LastTrackListMvpView extends MvpLceView<List<Track>>
{
    /**
     * Lets the presenter mark one track as selected without reloading the list.
     */
    void updateSelectedTrack(Track track);
}
