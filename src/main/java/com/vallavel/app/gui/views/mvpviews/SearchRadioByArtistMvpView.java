package com.vallavel.app.gui.views.mvpviews;

/**
 * The MVP "view" contract for list of radios search
 *
 */
public interface SearchRadioByArtistMvpView extends BaseSearchMvpView
{
}
