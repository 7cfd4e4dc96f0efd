package com.vallavel.app.gui.views.layouts;

import android.app.Activity;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.BaseActivity;
import com.vallavel.app.gui.activities.LoginActivity;
import com.vallavel.app.gui.activities.RadioDetailsActivity;
import com.vallavel.app.gui.activities.RadioDetailsActivityIntentBuilder;
import com.vallavel.business.managers.FavoriteManager;
import com.vallavel.business.managers.LoginManager;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Account;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The favorite star of the radio details screen: logged in, a click adds and another removes;
 * logged out, a click opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoriteToggleTest extends AppTestSupport {

    private Activity mActivity;

    @Test
    public void loggedInClicksAddThenRemove() throws Exception {
        // Logging in before the screen opens makes the star start in the logged-in state.
        final Account bob = LoginManager.getInstance().login("bob@example.com", "bob-pass-2").toBlocking().first();
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-city-talk").toBlocking().first();
        // isInFavorites returns null until the favorites have loaded; waiting for that lets the
        // first click toggle from a known state.
        waitUntil("favorites loaded", () -> FavoriteManager.getInstance().isInFavorites(radio) != null);
        final FavoriteToggleView toggle = openToggle(radio);

        toggle.performClick();
        // Waiting for enabled as well as selected means the list is read from the server only
        // after the toggle has settled.
        waitUntil("star on", () -> toggle.isSelected() && toggle.isEnabled());
        // The server list is checked directly, not only the star's look.
        assertEquals(Collections.singletonList("r-city-talk"), serverFavorites(bob));
        assertTrue(FavoriteManager.getInstance().isInFavorites(radio));

        toggle.performClick();
        waitUntil("star off", () -> !toggle.isSelected() && toggle.isEnabled());
        assertEquals(Collections.emptyList(), serverFavorites(bob));
        assertFalse(FavoriteManager.getInstance().isInFavorites(radio));
    }

    @Test
    public void loggedOutClickOpensLogin() throws Exception {
        final FavoriteToggleView toggle = openToggle(ServerApi.getInstance().fetchRadioDetails("r-city-talk").toBlocking().first());
        toggle.performClick();
        // peek leaves the intent in place, so the line below can still take it.
        waitUntil("login screen", () -> shadowOf(mActivity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        // The star stays off when the click only asks for a login.
        assertFalse(toggle.isSelected());
    }

    private FavoriteToggleView openToggle(Radio radio) throws Exception {
        mActivity = Robolectric.buildActivity(RadioDetailsActivity.class,
                new RadioDetailsActivityIntentBuilder(radio).build(context())).setup().get();
        // The star is the menu item's action view, which exists only once the toolbar menu has
        // been built.
        waitUntil("favorite star", () -> ((BaseActivity) mActivity).getMainToolBar().getMenu()
                .findItem(R.id.rad_menu_radio_details_favorite).getActionView() != null);
        return (FavoriteToggleView) ((BaseActivity) mActivity).getMainToolBar().getMenu()
                .findItem(R.id.rad_menu_radio_details_favorite).getActionView();
    }

    private static List<String> serverFavorites(Account account) {
        // Each call fetches the account's server list afresh, using its token and uid.
        return ServerApi.getInstance().fetchFavoriteList(account.getToken(), account.getUid()).toBlocking().first()
                .stream().map(Radio::getUid).collect(Collectors.toList());
    }
}
