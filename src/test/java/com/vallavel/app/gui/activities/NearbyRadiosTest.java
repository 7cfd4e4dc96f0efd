package com.vallavel.app.gui.activities;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.FeaturedRadioListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Nearby radios from the drawer of the main screen: the US radios, highest rank first, in place of
 * Home and its pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp") // a screen tall enough for the six rows
public class NearbyRadiosTest extends AppTestSupport {

    @Test
    public void drawerNearbyListsUsRadiosByRank() throws Exception {
        final Activity activity = launchApp();
        LogoutTest.openDrawer(activity);
        clickText(activity.findViewById(R.id.rad_activity_main_navigation_view), context().getString(R.string.rad_nearby));

        final View list = activity.findViewById(R.id.rad_activity_fragment_container);
        // City Talk 24 is the lowest-ranked of the six, so seeing it means the whole list is
        // shown.
        waitUntil("nearby radios", () -> texts(list).contains("City Talk 24"));
        final List<String> us = Arrays.asList("Harbor FM", "Midnight Lounge", "Sunset Pop", "Pulse Ninety",
                "Prairie Rock Radio", "City Talk 24");
        // Filtering down to the expected names checks only their order. Other texts in the
        // container do not count.
        assertEquals(us, texts(list).stream().filter(us::contains).collect(Collectors.toList()));
        // Radio Rivage is outside the US, so its absence checks the country filter.
        assertFalse(texts(list).contains("Radio Rivage"));
        // Home's pager pages leave with Home instead of staying in the activity behind Nearby.
        assertNull(findFragment(((FragmentActivity) activity).getSupportFragmentManager(), FeaturedRadioListFragment.class));
    }
}
