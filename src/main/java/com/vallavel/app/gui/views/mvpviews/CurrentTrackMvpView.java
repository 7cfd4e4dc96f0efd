package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.CurrentTrack;

/**
 * The MVP "view" contract for the current track loading
 *
 */
public interface CurrentTrackMvpView extends MvpLceView<CurrentTrack>
{
}
