package com.vallavel.app.gui.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.managers.PlayerManager;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Player screen: opened by a tap on the floating player of a playing radio, it shows the track on
 * air, and its track-list button opens the track list of that radio.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerScreenTest extends AppTestSupport {

    @Test
    public void floatingPlayerOpensPlayerWithTrackOnAir() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-harbor-fm").toBlocking().first();
        final Activity details = Robolectric.buildActivity(RadioDetailsActivity.class,
                new RadioDetailsActivityIntentBuilder(radio).build(context())).setup().get();
        // The player view is tapped only after PlayerManager reports this radio as playing.
        details.findViewById(R.id.rad_fragment_radio_details_player_button_view).performClick();
        waitUntil("playing", () -> PlayerManager.getInstance().isPlaying(radio));

        details.findViewById(R.id.rad_activity_player_view).performClick();
        // Robolectric records started activities instead of launching them, so the player is built
        // from the recorded intent.
        final Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        final Activity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();

        final TextView title = (TextView) player.findViewById(R.id.rad_fragment_player_current_song_name_text_view);
        final TextView artist = (TextView) player.findViewById(R.id.rad_fragment_player_artist_name_text_view);
        // The track on air can change while the screen loads, so the track is read before and
        // after the wait, and either one may match.
        final Track before = ServerApi.getInstance().fetchCurrentTrack("r-harbor-fm").toBlocking().first().getTrack();
        waitUntil("track on air", () -> title.getText().length() > 0);
        final Track after = ServerApi.getInstance().fetchCurrentTrack("r-harbor-fm").toBlocking().first().getTrack();
        final String shown = title.getText() + " / " + artist.getText();
        assertTrue(shown, shown.equals(before.getTitle() + " / " + before.getArtistName())
                || shown.equals(after.getTitle() + " / " + after.getArtistName()));

        player.findViewById(R.id.rad_fragment_player_track_list_image_button).performClick();
        final Intent trackList = shadowOf(player).getNextStartedActivity();
        assertEquals(TrackListActivity.class.getName(), trackList.getComponent().getClassName());
        // The track list has to receive the radio the player was opened for, compared with equals.
        assertEquals(radio, TrackListActivityIntentBuilder.getMRadio(trackList));
    }
}
