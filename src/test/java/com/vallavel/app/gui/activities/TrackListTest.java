package com.vallavel.app.gui.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.views.layouts.TrackItemView;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Track list: the last tracks of a playlist radio, newest first with the on-air label on it, and
 * a row's web action starts a web search for that track, also on a row scrolled off screen and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackListTest extends AppTestSupport {

    @Test
    public void listsLastTracksAndSearchesTheWeb() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-harbor-fm").toBlocking().first();
        final Activity activity = Robolectric.buildActivity(TrackListActivity.class,
                new TrackListActivityIntentBuilder(radio).build(context())).setup().get();
        final View list = activity.findViewById(R.id.rad_fragment_track_list_blur_track_list_view);
        // The track list view wraps its RecyclerView as its first child.
        final RecyclerView recycler = (RecyclerView) ((android.view.ViewGroup) list).getChildAt(0);
        // The list may move on during the wait, so it is fetched before and after, and whichever
        // snapshot matches row 0 is the one shown.
        final List<Track> before = ServerApi.getInstance().fetchLastTrackList("r-harbor-fm").toBlocking().first();
        waitUntil("rows", () -> recycler.getChildCount() > 1);
        final List<Track> after = ServerApi.getInstance().fetchLastTrackList("r-harbor-fm").toBlocking().first();

        final List<String> first = texts(recycler.getChildAt(0));
        final List<String> second = texts(recycler.getChildAt(1));
        final List<Track> shown = first.contains(before.get(0).getTitle()) ? before : after;
        // Every fetched track has an adapter item, not only the rows on screen.
        assertEquals(shown.size(), recycler.getAdapter().getItemCount());
        assertTrue(first.toString(), first.contains("On air") && first.contains(shown.get(0).getArtistName()));
        // Only the newest row carries the On air label.
        assertTrue(second.toString(), !second.contains("On air") && second.contains(shown.get(1).getTitle()));

        ((TrackItemView) recycler.getChildAt(1)).findViewById(R.id.rad_view_track_item_web_button).performClick();
        final Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        // The query is the artist and the title joined by " , ", with a space on each side of the
        // comma.
        assertEquals(shown.get(1).getArtistName() + " , " + shown.get(1).getTitle(),
                search.getStringExtra(SearchManager.QUERY));

        // Row 0 scrolled off screen and back comes from the view cache, without a new bind.
        final int offScreen = recycler.getChildAt(0).getHeight() + 1;
        // Scrolling one pixel past row 0's height moves it fully off screen, and scrolling back
        // brings it from the view cache without a new bind.
        recycler.scrollBy(0, offScreen);
        recycler.scrollBy(0, -offScreen);
        recycler.getChildAt(0).findViewById(R.id.rad_view_track_item_web_button).performClick();
        final Intent again = shadowOf(activity).getNextStartedActivity();
        // A null intent means the web button of the cached row started nothing.
        assertNotNull("no web search from the row scrolled back", again);
        assertEquals(shown.get(0).getArtistName() + " , " + shown.get(0).getTitle(), again.getStringExtra(SearchManager.QUERY));
    }
}
