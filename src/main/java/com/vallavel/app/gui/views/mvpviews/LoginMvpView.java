package com.vallavel.app.gui.views.mvpviews;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.vallavel.domain.Account;

/**
 * The MVP view for the user login presenter
 *
 */

public interface LoginMvpView extends MvpView
{
    void onLoginSuccess(Account account);

    void onLoginFail(Throwable throwable);

    /**
     * Kept apart from onLoginFail so the view can treat rejected credentials differently from
     * other failures.
     */
    void onLoginFailUnauthorized(Throwable throwable);

    void onLoginLoading(boolean pullToRefresh);
}
