package com.vallavel.app.gui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.ArtistDetailsActivity;
import com.vallavel.app.gui.activities.RadioDetailsActivity;
import com.vallavel.app.gui.activities.RadioDetailsActivityIntentBuilder;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Artist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Similar radios and top artists tabs of the radio details pager (RadioDetailsFragment.RadioPagerAdapter).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadioDetailsTabsTest extends AppTestSupport {

    /** On a phone of 360x800 dp the pager has room for the three rows (320x470 leaves it 40 dp). */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void similarRadiosAndTopArtistsOfHarborFm() throws Exception {
        // For this radio the pager has a first tab ahead of the similar radios (index 1) and top
        // artists (index 2).
        final Activity details = openDetails("r-harbor-fm");
        final TabLayout tabs = (TabLayout) details.findViewById(R.id.rad_fragment_radio_details_tab_layout);

        tapTab(tabs, 1);
        final RecyclerView similar = (RecyclerView) details.findViewById(R.id.rad_fragment_base_radio_list_radio_recycler_view);
        waitUntil("similar radios", () -> rowWithText(similar, "Prairie Rock Radio") != null);
        // Exactly one similar radio is expected, not just the one row waited for.
        assertEquals(1, similar.getAdapter().getItemCount());

        tapTab(tabs, 2);
        final RecyclerView artists = (RecyclerView) details.findViewById(R.id.rad_fragment_top_artist_content_view);
        waitUntil("top artists", () -> texts(artists).size() == 3);
        // The order is asserted as well as the names.
        assertEquals(Arrays.asList("The Copper Lanterns", "Rusty Meridian", "Juniper Vale"), texts(artists));

        // A top-artist row opens the artist details, which receive the Artist under the "artist"
        // extra.
        rowWithText(artists, "Juniper Vale").performClick();
        final Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ArtistDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Juniper Vale", ((Artist) intent.getExtras().get("artist")).getName());
    }

    /** The adapter offers similar radios and top artists to a radio without a track list (it offered one tab). */
    @Test
    public void radioWithoutTrackListHasSimilarRadiosAndTopArtistsTabs() throws Exception {
        final Activity details = openDetails("r-sunset-pop");
        final TabLayout tabs = (TabLayout) details.findViewById(R.id.rad_fragment_radio_details_tab_layout);
        // Without a track list there are two tabs, so similar radios moves to index 0 and top
        // artists to index 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Similar radios", tabs.getTabAt(0).getText().toString());
        assertEquals("Top artists", tabs.getTabAt(1).getText().toString());

        tapTab(tabs, 1);
        final View empty = details.findViewById(R.id.rad_fragment_top_artist_empty_view);
        // Checked before waiting, so a missing view fails here rather than with a
        // NullPointerException inside the wait.
        assertNotNull(empty);
        waitUntil("no top artists", () -> empty.getVisibility() == View.VISIBLE);
    }

    private static Activity openDetails(String uid) throws Exception {
        final Activity details = Robolectric.buildActivity(RadioDetailsActivity.class, new RadioDetailsActivityIntentBuilder(
                ServerApi.getInstance().fetchRadioDetails(uid).toBlocking().first()).build(context())).setup().get();
        // The tabs fill in and the content view shows only once the details have loaded; touching
        // tabs earlier would find none.
        waitUntil("tabs", () -> ((TabLayout) details.findViewById(R.id.rad_fragment_radio_details_tab_layout)).getTabCount() > 0
                && details.findViewById(R.id.rad_fragment_radio_details_content_view).isShown());
        return details;
    }

    private static void tapTab(TabLayout tabs, int position) throws Exception {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        // The selection may land after the click returns, so it is waited for.
        waitUntil("tab " + position, () -> tabs.getSelectedTabPosition() == position);
    }
}
