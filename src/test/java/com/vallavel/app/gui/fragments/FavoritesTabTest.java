package com.vallavel.app.gui.fragments;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.LoginActivity;
import com.vallavel.business.managers.FavoriteManager;
import com.vallavel.business.managers.LoginManager;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Account;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Favorites tab of Home: a connect prompt while logged out, whose button opens the login
 * screen; after login alice's favorites, following an add and a remove.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest extends AppTestSupport {

    @Test
    public void connectPromptThenFavoritesFollowingAddAndRemove() throws Exception {
        final Activity activity = launchApp();
        // The tab is reached by its visible label.
        clickText(activity.getWindow().getDecorView(), context().getString(R.string.rad_favorites));
        final View page = favoritesPage(activity);
        final String prompt = context().getString(R.string.rad_favorites_login_prompt);
        waitUntil("connect prompt", () -> texts(page).contains(prompt));
        // The connect button only opens the login screen. The login itself is done directly below
        // through LoginManager.
        page.findViewById(R.id.rad_fragment_favorite_radio_list_connect_button).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The page already on screen has to follow the login without being reopened.
        final Account alice = LoginManager.getInstance().login("alice@example.com", "alice-pass-1").toBlocking().first();
        waitUntil("alice's favorites", () -> texts(page).containsAll(Arrays.asList("Harbor FM", "Radio Rivage")));
        assertFalse(texts(page).contains(prompt));

        final Radio cityTalk = ServerApi.getInstance().fetchRadioDetails("r-city-talk").toBlocking().first();
        try {
            // The finally block removes City Talk 24 on the server even when an assertion fails,
            // so alice's favorites are back as they were for other tests.
            FavoriteManager.getInstance().addToFavorite(cityTalk).toBlocking().first();
            waitUntil("added favorite", () -> texts(page).contains("City Talk 24"));
            // Exactly one row: an add must not show the radio twice.
            assertEquals(1, Collections.frequency(texts(page), "City Talk 24"));
            FavoriteManager.getInstance().removeFromFavorite(cityTalk).toBlocking().first();
            waitUntil("removed favorite", () -> !texts(page).contains("City Talk 24"));
            // Harbor FM still appears once, so the remove did not repeat the remaining rows.
            assertEquals(1, Collections.frequency(texts(page), "Harbor FM"));
        } finally {
            ServerApi.getInstance().removeRadioFromFavorites("r-city-talk", alice.getToken(), alice.getUid()).toBlocking().first();
        }
    }

    /** The empty message goes when the first favorite comes and comes back when the last goes. */
    @Test
    public void emptyMessageFollowsFirstAddAndLastRemove() throws Exception {
        // bob is logged in before launch. The test expects his favorites to start empty.
        final Account bob = LoginManager.getInstance().login("bob@example.com", "bob-pass-2").toBlocking().first();
        final Activity activity = launchApp();
        clickText(activity.getWindow().getDecorView(), context().getString(R.string.rad_favorites));
        final View page = favoritesPage(activity);
        final String empty = context().getString(R.string.rad_empty);
        // The empty message fades in after a delay, so settled advances the clock before every
        // read.
        waitUntil("empty message", () -> settled(page).contains(empty));

        final Radio cityTalk = ServerApi.getInstance().fetchRadioDetails("r-city-talk").toBlocking().first();
        try {
            FavoriteManager.getInstance().addToFavorite(cityTalk).toBlocking().first();
            waitUntil("added favorite", () -> settled(page).contains("City Talk 24"));
            assertFalse(settled(page).contains(empty));
            FavoriteManager.getInstance().removeFromFavorite(cityTalk).toBlocking().first();
            waitUntil("removed favorite", () -> !settled(page).contains("City Talk 24"));
            assertTrue(settled(page).contains(empty));
        } finally {
            // Like alice's test, this restores bob's favorites on the server whatever the outcome.
            ServerApi.getInstance().removeRadioFromFavorites("r-city-talk", bob.getToken(), bob.getUid()).toBlocking().first();
        }
    }

    /** An error right after an empty list drops the empty message's pending fade-in. */
    @Test
    public void errorAfterEmptyListKeepsEmptyMessageHidden() throws Exception {
        LoginManager.getInstance().login("bob@example.com", "bob-pass-2").toBlocking().first();
        final Activity activity = launchApp();
        clickText(activity.getWindow().getDecorView(), context().getString(R.string.rad_favorites));
        final View page = favoritesPage(activity);
        waitUntil("empty message", () -> settled(page).contains(context().getString(R.string.rad_empty)));

        final FavoriteListFragment fragment = findFragment(((FragmentActivity) activity).getSupportFragmentManager(),
                FavoriteListFragment.class);
        // An empty list schedules the empty message's fade-in, and the error that follows has to
        // cancel it.
        fragment.setData(new ArrayList<>());
        fragment.showError(new Exception(), false);
        // One second covers the fade-in delay, so a fade-in left pending would already show the
        // empty view here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(page.findViewById(R.id.rad_fragment_favorite_radio_list_empty_view).isShown());
        assertTrue(page.findViewById(R.id.rad_fragment_favorite_radio_list_error_view).isShown());
    }

    /** Lets the empty message's delayed fade-in run first. */
    private static List<String> settled(View page) {
        // Each call advances the clock by one second, so repeated polling also moves time forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return texts(page);
    }

    private static View favoritesPage(Activity activity) {
        // getView is null until the fragment's view exists, so this is called only after the
        // screen is launched.
        return findFragment(((FragmentActivity) activity).getSupportFragmentManager(), FavoriteListFragment.class).getView();
    }
}
