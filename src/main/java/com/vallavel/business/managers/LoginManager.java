package com.vallavel.business.managers;

import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.bus.EventLogin;
import com.vallavel.business.bus.EventLogout;
import com.vallavel.business.exceptions.ServerUnauthorizedException;
import com.vallavel.business.net.ServerApi;
import com.vallavel.business.net.requests.Credentials;
import com.vallavel.domain.Account;

import retrofit.RetrofitError;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.net.HttpURLConnection;

/**
 * Signs in and out. A successful sign-in saves the account as the session and posts EventLogin;
 * logout removes it and posts EventLogout.
 */
public class LoginManager {

    private static LoginManager sSharedInstance;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new LoginManager();
        }
        return sSharedInstance;
    }

    public Observable<Account> login(String email, String password) {
        return handleLogin(ServerApi.getInstance().signIn(new Credentials(email, password)));
    }

    public Observable<Account> loginFacebook(String token) {
        return handleLogin(ServerApi.getInstance().signInFacebook(token));
    }

    /**
     * Removes the session, ends the Facebook session too, and tells subscribers.
     */
    public void logout() {
        // The session goes before EventLogout is posted, so subscribers find no session.
        SessionManager.getInstance().removeSession();
        // Fully qualified because this class has the same name, LoginManager.
        com.facebook.login.LoginManager.getInstance().logOut();
        BusProvider.getBus().post(new EventLogout());
    }

    /**
     * An HTTP 401 answer becomes a ServerUnauthorizedException, so callers can tell wrong
     * credentials from other failures; other errors pass unchanged.
     */
    private Observable<Account> handleLogin(Observable<Account> request) {
        // Each account the request emits is saved and announced before it reaches the caller's
        // subscriber.
        return request.doOnNext(new Action1<Account>() {
            @Override
            public void call(Account account) {
                // Saved before EventLogin is posted, so subscribers already see the new account.
                SessionManager.getInstance().saveSession(account);
                BusProvider.getBus().post(new EventLogin());
            }
        }).onErrorResumeNext(new Func1<Throwable, Observable<Account>>() {
            @Override
            public Observable<Account> call(Throwable e) {
                // A failure without an HTTP response, such as a network error, passes through
                // unchanged; so does an exception thrown by saveSession.
                if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null
                        && ((RetrofitError) e).getResponse().getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return Observable.error(new ServerUnauthorizedException(e));
                }
                return Observable.error(e);
            }
        });
    }
}
