package com.vallavel.app.utils;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * A snackbar shown into a parent of its own is removed after a short snackbar's time.
 */
@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest extends AppTestSupport {

    /** A snackbar shown into a parent stays there as long as a short snackbar shows, 1500 ms. */
    @Test
    public void showIntoKeepsSnackbarForShortDuration() {
        // The activity is only a host for the parent view; setup() takes it through create, start
        // and resume.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The snackbar's views are built from the parent's context, so it carries the app theme
        // here.
        final FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.RadTheme));
        activity.setContentView(parent);

        final Snackbar snackbar = SnackbarUtils.showInto(parent, "Saved", R.color.rad_pal_green);
        // One second is still inside the 1500 ms short duration, so the view must still be in the
        // parent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(parent, snackbar.getView().getParent());
        // With this wait, 1600 ms have passed in all, which is past 1500 ms, so the view must be
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(snackbar.getView().getParent());
    }
}
