package com.vallavel.business.managers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sellevex.toolkit.rx.ObserverAdapter;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.bus.EventLogin;
import com.vallavel.business.bus.EventLogout;
import com.vallavel.business.bus.EventRadioFavorite;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Account;
import com.vallavel.domain.Radio;
import com.squareup.otto.Subscribe;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Keeps an in-memory copy of the favorites; null means not loaded yet, which differs from an empty
 * list.
 */
public class FavoriteManager {

    private static FavoriteManager sSharedInstance;
    private List<Radio> mFavoriteList;

    private FavoriteManager() {
    }

    public static FavoriteManager getInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new FavoriteManager();
        }
        return sSharedInstance;
    }

    /**
     * Fails at once only when the list is loaded and already holds the radio; with no list loaded
     * the server call is still made.
     */
    public Observable<Radio> addToFavorite(@NonNull final Radio radio) {
        Boolean isInFav = isInFavorites(radio);
        if (isInFav != null && isInFav) {
            return Observable.error(new Exception());
        } else {
            return SessionManager.getInstance().getSessionOrError().flatMap(new Func1<Account, Observable<Radio>>() {
                @Override
                public Observable<Radio> call(final Account account) {
                    return ServerApi.getInstance().addRadioToFavorites(radio.getUid(), account.getToken(), account.getUid())
                            .doOnNext(new Action1<List<Radio>>() {
                                @Override
                                public void call(List<Radio> radios) {
                                    // The list from the server is ignored; a loaded local list
                                    // is patched instead, so duplicates follow Radio.equals. A list
                                    // not loaded yet stays so, for fetchFavoriteList to ask the
                                    // server.
                                    if (mFavoriteList != null) {
                                        mFavoriteList.add(radio);
                                    }
                                    BusProvider.getBus().post(new EventRadioFavorite(radio, EventRadioFavorite.STATE_ADDED));
                                }
                            }).map(new Func1<List<Radio>, Radio>() {
                        @Override
                        public Radio call(List<Radio> radios) {
                            // Emits the radio passed in, not the server's reply.
                            return radio;
                        }
                    });
                }
            });
        }
    }

    /**
     * Still needs a valid session even when the cached list is returned, so a logged-out caller
     * gets an error.
     */
    public Observable<List<Radio>> fetchFavoriteList() {
        return SessionManager.getInstance().getSessionOrError().flatMap(new Func1<Account, Observable<List<Radio>>>() {
            @Override
            public Observable<List<Radio>> call(Account account) {
                if (mFavoriteList != null) {
                    // Hands out the live cached list, so changes by the caller show up here.
                    return Observable.just(mFavoriteList);
                } else {
                    return ServerApi.getInstance().fetchFavoriteList(account.getToken(), account.getUid()).doOnNext(new Action1<List<Radio>>() {
                        @Override
                        public void call(List<Radio> radios) {
                            mFavoriteList = radios;
                        }
                    });
                }
            }
        });
    }

    public void init() {
        BusProvider.getBus().register(this);
        if (SessionManager.getInstance().isSessionValid()) {
            // Subscribes to fill the cache; results and errors are discarded.
            fetchFavoriteList().subscribe(new ObserverAdapter<List<Radio>>() {});
        }
    }

    /**
     * @return True if the radio is in the favorite list, false if it's not and null if the list is not yet loaded.
     */
    @Nullable
    public Boolean isInFavorites(Radio radio) {
        // Uses Radio.equals, while the uid overload below compares uids only.
        return mFavoriteList != null ? mFavoriteList.contains(radio) : null;
    }

    /**
     * @return True if the radio is in the favorite list, false if it's not and null if the list is not yet loaded.
     */
    @Nullable
    public Boolean isInFavorites(@NonNull final String radioUid) {
        if (mFavoriteList != null) {
            for (Radio radio : mFavoriteList) {
                // Entries with a null uid never match.
                if (radio.getUid() != null && radio.getUid().equals(radioUid)) {
                    return true;
                }
            }
            return false;
        }
        return null;
    }

    @Subscribe
    public void onEventOnLogin(EventLogin pEvent) {
        // Fetch the favorite list
        fetchFavoriteList().subscribe(new ObserverAdapter<List<Radio>>() {});
    }

    @Subscribe
    public void onEventOnLogout(EventLogout pEvent) {
        // Drops the cache so the next account does not see these favorites.
        mFavoriteList = null;
    }

    public Observable<Radio> removeFromFavorite(@NonNull final Radio radio) {
        Boolean isInFav = isInFavorites(radio);
        // Fails at once only when the list is loaded and lacks the radio; with no list loaded the
        // server call still goes ahead.
        if (isInFav != null && !isInFav) {
            return Observable.error(new Exception());
        } else {
            return SessionManager.getInstance().getSessionOrError().flatMap(new Func1<Account, Observable<Radio>>() {
                @Override
                public Observable<Radio> call(final Account account) {
                    return ServerApi.getInstance().removeRadioFromFavorites(radio.getUid(), account.getToken(), account.getUid())
                            .doOnNext(new Action1<List<Radio>>() {
                                @Override
                                public void call(List<Radio> radios) {
                                    // As in addToFavorite, only a loaded list is patched.
                                    if (mFavoriteList != null) {
                                        mFavoriteList.remove(radio);
                                    }
                                    BusProvider.getBus().post(new EventRadioFavorite(radio, EventRadioFavorite.STATE_DELETED));
                                }
                            }).map(new Func1<List<Radio>, Radio>() {
                        @Override
                        public Radio call(final List<Radio> radios) {
                            return radio;
                        }
                    });
                }
            });
        }

    }
}
