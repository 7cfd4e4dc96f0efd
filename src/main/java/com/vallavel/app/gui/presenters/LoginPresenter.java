package com.vallavel.app.gui.presenters;

import com.vallavel.app.gui.views.mvpviews.LoginMvpView;
import com.vallavel.business.exceptions.ServerUnauthorizedException;
import com.vallavel.business.managers.LoginManager;
import com.vallavel.domain.Account;

public class LoginPresenter extends MvpRxPresenter<LoginMvpView, Account> {

    public void login(String email, String password) {
        getView().onLoginLoading(true);
        subscribe(LoginManager.getInstance().login(email, password));
    }

    public void loginFacebook(String token) {
        getView().onLoginLoading(true);
        subscribe(LoginManager.getInstance().loginFacebook(token));
    }

    @Override
    protected void onNext(Account account) {
        getView().onLoginLoading(false);
        getView().onLoginSuccess(account);
    }

    /**
     * The loading state is cleared first; unauthorized errors get their own callback, separate
     * from other failures.
     */
    @Override
    protected void onError(Throwable e) {
        getView().onLoginLoading(false);
        if (e instanceof ServerUnauthorizedException) {
            getView().onLoginFailUnauthorized(e);
        } else {
        getView().onLoginFail(e);
        }
    }

    @Override
    protected void onCompleted() {

    }

}
