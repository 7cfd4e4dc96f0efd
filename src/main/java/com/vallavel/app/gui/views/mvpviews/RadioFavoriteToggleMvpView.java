package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.vallavel.domain.Radio;

/**
 * The MVP "view" contract for favorite radio toggle presenter
 *
 */

public interface RadioFavoriteToggleMvpView extends MvpView
{
    /**
     * Add and remove each report loading, error and success on their own, so the view can tell
     * which toggle is running.
     */
    void showAddFavoriteLoading(boolean pullToRefresh);
    void showAddFavoriteError(Throwable throwable);
    void showAddFavoriteSuccess(Radio radio);

    void showRemoveFavoriteLoading(boolean pullToRefresh);
    void showRemoveFavoriteError(Throwable throwable);
    void showRemoveFavoriteSuccess(Radio radio);

    /**
     * Shared by both toggles when no connection is available.
     */
    void showNotConnectedError(Throwable throwable);
}
