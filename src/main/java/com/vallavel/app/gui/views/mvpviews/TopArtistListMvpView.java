package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Artist;

import java.util.List;

/**
 * The MVP "view" contract for list of top artists download
 *
 */
public interface TopArtistListMvpView extends MvpLceView<List<Artist>>
{
}
