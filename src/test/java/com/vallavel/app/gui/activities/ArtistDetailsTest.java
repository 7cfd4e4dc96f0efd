package com.vallavel.app.gui.activities;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Artist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;

/**
 * Artist details, opened as the top artists tab opens it: name, picture, and the stations, albums
 * and biography tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class ArtistDetailsTest extends AppTestSupport {

    /**
     * One pass through the screen: the title, the portrait, then each tab in order. Each list is
     * awaited because its rows appear only after its data loads.
     */
    @Test
    public void artistShowsStationsAlbumsAndBiography() throws Exception {
        // Index 2 of the radio's top artists is the artist every expected text below names, so a
        // change in the back end's order breaks them all.
        final Artist artist = ServerApi.getInstance().fetchTopArtist("r-harbor-fm").toBlocking().first().get(2);
        final Activity activity = Robolectric.buildActivity(ArtistDetailsActivity.class,
                new ArtistDetailsActivityIntentBuilder(artist).build(context())).setup().get();
        assertEquals("Juniper Vale", activity.getTitle().toString());

        // The stand-in's pictures are of one colour each: the portrait shows the artist's one.
        final int colour = 0xff000000 | ImageIO.read(new URL(artist.getImageUrl())).getRGB(0, 0);
        // The OR above forces an opaque alpha byte, the form getPixel returns, so both sides
        // compare as full ARGB values.
        final ImageView picture = (ImageView) activity.findViewById(R.id.rad_fragment_artist_details_artist_image_view);
        // The bitmap is set some time after setup, so the pixel is polled rather than read once.
        waitUntil("picture", () -> {
            final Drawable drawable = picture.getDrawable();
            // The picture has one colour, so any pixel inside the bitmap gives the same answer.
            return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap().getPixel(10, 10) == colour;
        });

        final TabLayout tabs = (TabLayout) activity.findViewById(R.id.rad_fragment_artist_details_tab_layout);
        // rowNames is empty until the list exists, so waiting for three rows also waits for the
        // list itself.
        waitUntil("stations", () -> rowNames(activity, R.id.rad_fragment_base_radio_list_radio_recycler_view).size() == 3);
        assertEquals(Arrays.asList("Harbor FM", "Radio Rivage", "Pulse Ninety"),
                rowNames(activity, R.id.rad_fragment_base_radio_list_radio_recycler_view));
        assertEquals(3, tabs.getTabCount());
        assertEquals("Stations playing", tabs.getTabAt(0).getText().toString());
        assertEquals("Albums", tabs.getTabAt(1).getText().toString());
        assertEquals("Biography", tabs.getTabAt(2).getText().toString());

        // tapTab returns only once the tab is selected, but the albums page fills later, so its
        // rows are awaited separately.
        tapTab(tabs, 1);
        waitUntil("albums", () -> rowNames(activity, R.id.rad_fragment_artist_album_list_recycler_view).size() == 2);
        assertEquals(Arrays.asList("Neon Orchard", "Paper Satellites"),
                rowNames(activity, R.id.rad_fragment_artist_album_list_recycler_view));

        tapTab(tabs, 2);
        // The biography view is not in the hierarchy until its page is created, so findViewById
        // gives null until then.
        waitUntil("biography", () -> activity.findViewById(R.id.rad_fragment_artist_biography_bio_text_view) != null);
        assertEquals("Juniper Vale writes synth pop songs about cities at night.", ((TextView) activity.findViewById(
                R.id.rad_fragment_artist_biography_bio_text_view)).getText().toString().trim());
    }

    /** The first text of each row of the list with that id; empty while it is not there. */
    private static List<String> rowNames(Activity activity, int listId) {
        // Only rows attached to the list are read, so items scrolled out of view are not counted.
        final List<String> names = new ArrayList<>();
        final RecyclerView list = (RecyclerView) activity.findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            final List<String> texts = texts(list.getChildAt(i));
            // A row with no text counts as an empty name, which keeps list positions aligned with
            // row positions.
            names.add(texts.isEmpty() ? "" : texts.get(0));
        }
        return names;
    }

    /**
     * Child 0 of a TabLayout is its strip of tab views, and clicking one selects it as a tap
     * would. The selection is polled because it may land after the click.
     */
    private static void tapTab(TabLayout tabs, int position) throws Exception {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        waitUntil("tab " + position, () -> tabs.getSelectedTabPosition() == position);
    }
}
