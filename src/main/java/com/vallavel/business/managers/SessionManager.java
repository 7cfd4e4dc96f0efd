package com.vallavel.business.managers;

import android.support.annotation.Nullable;

import com.orhanobut.hawk.Hawk;
import com.vallavel.basemodule.PrefKeys;
import com.vallavel.business.exceptions.ServerUnauthorizedException;
import com.vallavel.domain.Account;

import rx.Observable;
import rx.Subscriber;

/**
 * Management of the current session
 */
public class SessionManager {

    /**
     * Holds no state of its own; the session lives in Hawk storage under the key "account".
     */
    private static SessionManager sSharedInstance;

    private SessionManager() {
    }

    /**
     * Singleton of session manager
     * @return an instance of SessionManager
     */
    public static SessionManager getInstance() {
        // Lazy and unsynchronized, like the other managers.
        if (sSharedInstance == null) {
            sSharedInstance = new SessionManager();
        }

        return sSharedInstance;
    }

    /**
     * Check the session and throw an exception if missed
     * @return true if the session is valid
     * @throws ServerUnauthorizedException if no session is stored
     */
    public boolean checkSessionOrThrow() throws ServerUnauthorizedException {
        // The validity check is only whether an account is stored; token expiry is not checked
        // here.
        if (!isSessionValid()) {
            throw new ServerUnauthorizedException();
        }

        return true;
    }

    /**
     * Get the stored account
     * @return a valid Account or null
     */
    @Nullable
    public Account getSession() {
        // Returns null when nothing is stored under "account"; that null is what isSessionValid
        // treats as "no session".
        return Hawk.get(PrefKeys.ACCOUNT, null);
    }

    /**
     * Get the session or throw an exception in onError method of the observable
     * @return an observable with an account in or an error
     */
    public Observable<Account> getSessionOrError() {
        return Observable.create(new Observable.OnSubscribe<Account>() {
            @Override
            public void call(Subscriber<? super Account> subscriber) {
                try {
                    // The check runs when subscribed, not when getSessionOrError is called, so it
                    // sees the session as of subscription.
                    checkSessionOrThrow();
                } catch (ServerUnauthorizedException e) {
                    subscriber.onError(e);
                    // Return keeps onNext from running after onError, which would break the
                    // Observable contract.
                    return;
                }

                // Storage is read a second time here, so a removeSession call made between the
                // check and this line could emit null.
                subscriber.onNext(getSession());
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Check if a session is valid or not
     * @return true if a session is valid or false if not
     */
    public boolean isSessionValid() {
        return getSession() != null;
    }

    /**
     * Remove the stored session
     */
    public void removeSession() {
        // The key must match the one used by getSession and saveSession.
        Hawk.delete(PrefKeys.ACCOUNT);
    }

    /**
     * Save the current session
     * @param account the current session {@link com.vallavel.domain.Account}
     */
    public void saveSession(Account account) {
        Hawk.put(PrefKeys.ACCOUNT, account);
    }
}
