package com.vallavel.app.gui.activities;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.business.managers.FavoriteManager;
import com.vallavel.business.managers.LoginManager;
import com.vallavel.business.managers.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log out from the drawer of the main screen: the snackbar tells, the session and the favorites
 * are gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTestSupport {

    @Test
    public void drawerLogOutShowsSnackbarAndClearsSessionAndFavorites() throws Exception {
        // The login happens before launch, so the main screen starts with a session and loads its
        // favorites.
        LoginManager.getInstance().login("alice@example.com", "alice-pass-1").toBlocking().first();
        final Activity activity = launchApp();
        // isInFavorites is null while favorites are unknown. Any non-null answer, true or false,
        // shows they have loaded.
        waitUntil("favorites loaded", () -> FavoriteManager.getInstance().isInFavorites("r-harbor-fm") != null);

        openDrawer(activity);
        clickText(activity.findViewById(R.id.rad_activity_main_navigation_view), context().getString(R.string.rad_logout));

        final String loggedOut = context().getString(R.string.rad_logged_out);
        // The snackbar is attached outside the content view, so texts are gathered from the
        // window's root view.
        waitUntil("logged-out snackbar", () -> texts(activity.getWindow().getDecorView()).contains(loggedOut));
        assertFalse(SessionManager.getInstance().isSessionValid());
        assertNull(FavoriteManager.getInstance().isInFavorites("r-harbor-fm"));
    }

    /** Taps the home button of the main toolbar, which opens the drawer. */
    static void openDrawer(Activity activity) {
        // The home button is an ImageButton child of the toolbar, and every ImageButton child gets
        // clicked.
        final Toolbar toolbar = ((BaseActivity) activity).getMainToolBar();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            final View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        // Robolectric draws no frames, so the drawer's slide is stepped as frames would step it.
        final DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.rad_activity_main_drawer_layout);
        // Sixty steps of 16 ms, about one second of frames, let the slide finish before the open
        // check.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }
}
