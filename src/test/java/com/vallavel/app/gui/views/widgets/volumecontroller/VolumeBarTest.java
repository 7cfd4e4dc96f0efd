package com.vallavel.app.gui.views.widgets.volumecontroller;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.SeekBar;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.PlayerActivity;
import com.vallavel.app.gui.activities.PlayerActivityIntentBuilder;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * Volume bar: on the player screen the bar follows a music volume changed elsewhere, as the system
 * reports it through the settings provider.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VolumeBarTest extends AppTestSupport {

    @Test
    public void barFollowsSystemVolumeChange() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-harbor-fm").toBlocking().first();
        final Activity player = Robolectric.buildActivity(PlayerActivity.class,
                new PlayerActivityIntentBuilder(radio).build(context())).setup().get();
        final SeekBar bar = (SeekBar) player.findViewById(R.id.rad_fragment_player_volume_control_view);
        final AudioManager audio = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        // The bar's range is the music stream's range, from zero to that maximum.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), bar.getProgress());

        // The target always differs from the current volume, so the wait can only pass if the bar
        // moves.
        final int volume = bar.getProgress() == 4 ? 9 : 4;
        // Flags 0 change the volume without showing any system volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        // The bar learns of the change through the settings provider, so the music-volume settings
        // URI is notified here as the system would after a change.
        context().getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        waitUntil("bar at " + volume, () -> bar.getProgress() == volume);
    }
}
