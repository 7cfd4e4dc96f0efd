package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * The MVP "view" contract for the player status moves
 *
 */

public interface PlayerMvpView extends MvpView
{
    /**
     * The flag comes from the Mosby loading convention and tells whether a pull-to-refresh started
     * the load.
     */
    void onLoading(boolean pullToRefresh);

    void onPlaying();

    void onPause();

    void onStop();
}
