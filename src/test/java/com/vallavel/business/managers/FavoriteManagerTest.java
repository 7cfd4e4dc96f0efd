package com.vallavel.business.managers;

import com.vallavel.app.AppTestSupport;
import com.vallavel.business.exceptions.ServerUnauthorizedException;
import com.vallavel.business.net.ServerApi;
import com.vallavel.business.net.requests.Credentials;
import com.vallavel.domain.Account;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import rx.Notification;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the favorite screens rest on: no session, no favorites; a loaded list refuses a second
 * add and a remove of a non-favorite; a list not yet loaded is fetched from the server; each
 * account sees its own list.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteManagerTest extends AppTestSupport {

    private final FavoriteManager mFavorites = FavoriteManager.getInstance();

    @Test
    public void loggedOutCallsFailUnauthorized() {
        // Radio details take only a uid, so this works without a session.
        final Radio radio = radio("r-city-talk");
        for (Observable<?> call : Arrays.asList(mFavorites.fetchFavoriteList(), mFavorites.addToFavorite(radio),
                mFavorites.removeFromFavorite(radio))) {
            // Each of the three calls must fail with the unauthorized error even before reaching a
            // list.
            assertTrue(error(call) instanceof ServerUnauthorizedException);
        }
        // Null means no list is loaded, as against true or false for a loaded one.
        assertNull(mFavorites.isInFavorites(radio));
    }

    @Test
    public void loadedListRefusesSecondAddAndRemoveOfNonFavorite() throws Exception {
        final Account alice = LoginManager.getInstance().login("alice@example.com", "alice-pass-1").toBlocking().first();
        // Login loads the favorites in the background; a non-null answer means the load is done.
        waitUntil("favorites loaded", () -> mFavorites.isInFavorites("r-harbor-fm") != null);

        // This radio is already in the loaded list, so a second add must fail.
        assertNotNull(error(mFavorites.addToFavorite(radio("r-harbor-fm"))));
        // This radio is not in the list, so removing it must fail.
        assertNotNull(error(mFavorites.removeFromFavorite(radio("r-city-talk"))));
        // The server's list is read directly, to show that neither refused call changed it.
        assertEquals(Arrays.asList("r-harbor-fm", "r-radio-rivage"), uids(
                ServerApi.getInstance().fetchFavoriteList(alice.getToken(), alice.getUid()).toBlocking().first()));
    }

    @Test
    public void nextAccountSeesItsOwnFavorites() throws Exception {
        LoginManager.getInstance().login("alice@example.com", "alice-pass-1").toBlocking().first();
        waitUntil("alice's favorites", () -> Boolean.TRUE.equals(mFavorites.isInFavorites("r-harbor-fm")));
        LoginManager.getInstance().logout();
        LoginManager.getInstance().login("bob@example.com", "bob-pass-2").toBlocking().first();
        // The first account's true must not remain; wait for the second account's own answer.
        waitUntil("bob's favorites", () -> mFavorites.isInFavorites("r-harbor-fm") != null);
        assertFalse(mFavorites.isInFavorites("r-harbor-fm"));
        assertEquals(Arrays.asList(), uids(mFavorites.fetchFavoriteList().toBlocking().first()));
    }

    /** An add or remove before the list is loaded leaves the next fetch to the server's list. */
    @Test
    public void addAndRemoveBeforeLoadKeepServerList() {
        // Signing in through the API and saving the session bypasses login, so no favorites list
        // is loaded.
        final Account alice = ServerApi.getInstance().signIn(new Credentials("alice@example.com", "alice-pass-1")).toBlocking().first();
        SessionManager.getInstance().saveSession(alice);
        final Radio cityTalk = radio("r-city-talk");
        try {
            // With no list loaded, the add goes to the server, which appends the radio last.
            mFavorites.addToFavorite(cityTalk).toBlocking().first();
            assertEquals(Arrays.asList("r-harbor-fm", "r-radio-rivage", "r-city-talk"),
                    uids(mFavorites.fetchFavoriteList().toBlocking().first()));
            LoginManager.getInstance().logout();
            // Logout and a saved session again leave the manager with no list, so the remove runs
            // unloaded too.
            SessionManager.getInstance().saveSession(alice);
            mFavorites.removeFromFavorite(cityTalk).toBlocking().first();
            assertEquals(Arrays.asList("r-harbor-fm", "r-radio-rivage"), uids(mFavorites.fetchFavoriteList().toBlocking().first()));
        } finally {
            // Put the server's list back even when an assertion above has failed.
            ServerApi.getInstance().removeRadioFromFavorites("r-city-talk", alice.getToken(), alice.getUid()).toBlocking().first();
        }
    }

    private static Radio radio(String uid) {
        return ServerApi.getInstance().fetchRadioDetails(uid).toBlocking().first();
    }

    private static Throwable error(Observable<?> call) {
        // single() fails the test if the call ends without an error.
        return call.materialize().filter(Notification::isOnError).toBlocking().single().getThrowable();
    }

    private static List<String> uids(List<Radio> radios) {
        return radios.stream().map(Radio::getUid).collect(Collectors.toList());
    }
}
