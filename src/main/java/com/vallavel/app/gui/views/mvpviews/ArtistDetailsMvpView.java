package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Artist;

/**
 * The MVP "view" contract for an artist details loading
 *
 */
public interface ArtistDetailsMvpView extends MvpLceView<Artist>
{
}
