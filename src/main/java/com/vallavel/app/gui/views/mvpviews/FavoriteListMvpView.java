package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.vallavel.domain.Radio;

import java.util.List;

/**
 * The MVP "view" contract for list of favorite radios download
 *
 */
public interface FavoriteListMvpView extends MvpLceView<List<Radio>>
{
    /**
     * Called instead of a load when there is no connection to fetch favorites with.
     */
    void onNotConnected();

    void onRemove(Radio radio);

    void onAdd(Radio radio);

}
