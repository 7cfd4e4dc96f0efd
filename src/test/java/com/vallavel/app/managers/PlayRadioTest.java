package com.vallavel.app.managers;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventRadio;
import com.vallavel.app.gui.activities.RadioDetailsActivity;
import com.vallavel.app.gui.activities.RadioDetailsActivityIntentBuilder;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Play and pause a radio: the player button of the radio details plays the stream, the floating
 * player and the notification show, and the notification's pause action pauses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayRadioTest extends AppTestSupport {

    private final List<EventRadio> mEvents = new ArrayList<>();

    @Subscribe
    public void onEventRadio(EventRadio event) {
        mEvents.add(event);
    }

    /**
     * Returns true if any recorded event carries this state, whatever its position in the list.
     */
    private boolean posted(int state) {
        for (EventRadio event : mEvents) {
            if (event.getState() == state) return true;
        }
        return false;
    }

    @Test
    public void playerButtonPlaysAndNotificationPauses() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-harbor-fm").toBlocking().first();
        final Activity activity = Robolectric.buildActivity(RadioDetailsActivity.class,
                new RadioDetailsActivityIntentBuilder(radio).build(context())).setup().get();
        BusProvider.getBus().register(this);
        final PlayerManager player = PlayerManager.getInstance();

        activity.findViewById(R.id.rad_fragment_radio_details_player_button_view).performClick();
        // Both the manager's state and the posted event are waited for, since either may arrive
        // first.
        waitUntil("playing", () -> player.isPlaying(radio) && posted(PlayerManager.STATE_PLAY));
        // The stream URL ends with "/stream/" followed by the radio's uid.
        assertTrue(player.getPlayer().getCurrentStreamUrl().endsWith("/stream/r-harbor-fm"));
        // The latest event carries the radio that was played.
        assertEquals(radio, mEvents.get(mEvents.size() - 1).getCurrentRadio());

        final View floating = activity.findViewById(R.id.rad_activity_player_view);
        assertEquals(View.VISIBLE, floating.getVisibility());
        assertTrue(texts(floating).contains("Harbor FM"));

        final android.app.NotificationManager system = (android.app.NotificationManager)
                context().getSystemService(Context.NOTIFICATION_SERVICE);
        final Notification notification = shadowOf(system).getAllNotifications().get(0);
        assertEquals("Harbor FM", notification.extras.getString(Notification.EXTRA_TITLE));
        // The action order is fixed: index 0 is Stop and index 1 toggles between Pause and Play.
        // The other tests depend on these indices.
        assertEquals("Stop", notification.actions[0].title.toString());
        assertEquals("Pause", notification.actions[1].title.toString());

        // The list is cleared so that only events after the pause action count.
        mEvents.clear();
        // Sending the PendingIntent does what tapping the action does.
        notification.actions[1].actionIntent.send();
        waitUntil("paused", () -> posted(PlayerManager.STATE_PAUSE));
        assertFalse(player.isPlaying());
        // Once paused, the second action turns into Play while the floating player stays shown.
        assertEquals("Play", shadowOf(system).getAllNotifications().get(0).actions[1].title.toString());
        assertEquals(View.VISIBLE, floating.getVisibility());
    }

    /** Rules of the notification: its Play action resumes the paused radio, Stop ends all. */
    @Test
    public void notificationPlayResumesAndStopEndsPlayback() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-midnight-lounge").toBlocking().first();
        final Activity activity = Robolectric.buildActivity(RadioDetailsActivity.class,
                new RadioDetailsActivityIntentBuilder(radio).build(context())).setup().get();
        BusProvider.getBus().register(this);
        final PlayerManager player = PlayerManager.getInstance();
        final android.app.NotificationManager system = (android.app.NotificationManager)
                context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Playback is started through the manager instead of the button, so that only the
        // notification's actions are under test.
        player.playRadio(radio);
        waitUntil("playing", () -> posted(PlayerManager.STATE_PLAY));
        player.pause();
        waitUntil("paused", () -> posted(PlayerManager.STATE_PAUSE));

        mEvents.clear();
        // Action 1 is Play at this point because the radio is paused.
        shadowOf(system).getAllNotifications().get(0).actions[1].actionIntent.send();
        waitUntil("playing again", () -> player.isPlaying(radio) && posted(PlayerManager.STATE_PLAY));

        mEvents.clear();
        // Stop, unlike pause, removes the notification, hides the floating player and forgets the
        // last radio.
        shadowOf(system).getAllNotifications().get(0).actions[0].actionIntent.send();
        waitUntil("stopped", () -> posted(PlayerManager.STATE_STOP));
        assertFalse(player.isPlaying());
        assertTrue(shadowOf(system).getAllNotifications().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.rad_activity_player_view).getVisibility());
        assertEquals(null, player.getLastPlayedRadio());
    }

    /** Only a permanent loss of the audio focus pauses, which gives up the focus its listener holds. */
    @Test
    public void permanentFocusLossPauses() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-harbor-fm").toBlocking().first();
        BusProvider.getBus().register(this);
        final PlayerManager player = PlayerManager.getInstance();
        player.playRadio(radio);
        waitUntil("playing", () -> player.isPlaying(radio));
        // This is the listener passed with the focus request made when playback started.
        final AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager)
                context().getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;

        // A transient loss is checked at once, with no wait; playback must carry on.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(player.isPlaying(radio));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        waitUntil("paused", () -> posted(PlayerManager.STATE_PAUSE));
        assertFalse(player.isPlaying());
        // A pause keeps the last played radio, unlike stop.
        assertEquals(radio, player.getLastPlayedRadio());
        // The focus given up is the one held by the same listener.
        assertSame(focus, shadowOf((AudioManager) context().getSystemService(Context.AUDIO_SERVICE))
                .getLastAbandonedAudioFocusListener());
    }

    /** The notification shows at once; the radio's logo is loaded off the main thread and added after. */
    @Test
    public void notificationShowsBeforeLogoLoads() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-harbor-fm").toBlocking().first();
        // The latch holds every logo download until the assertion on the icon-less notification
        // has run.
        final CountDownLatch release = new CountDownLatch(1);
        final Downloader real = new OkHttpDownloader(context());
        final Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Picasso refuses a new singleton while one exists, so the existing one is cleared first.
        singleton.set(null, null);
        final Picasso picasso = new Picasso.Builder(context()).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) throws IOException {
                try {
                    // The timeout is 5 s, so a latch that is never released delays the download
                    // but does not hang it.
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // load may throw only IOException, so an interrupt is wrapped in one.
                    throw new IOException(e);
                }
                return real.load(uri, networkPolicy);
            }

            @Override
            public void shutdown() {
                real.shutdown();
            }
        }).build();
        Picasso.setSingletonInstance(picasso);
        final android.app.NotificationManager system = (android.app.NotificationManager)
                context().getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // Posting the play event alone is enough to show the notification, with no stream
            // started.
            BusProvider.getBus().post(new EventRadio(radio, PlayerManager.STATE_PLAY));
            // The notification is already there while the logo download is blocked, so it is shown
            // without waiting for the image.
            assertNull(shadowOf(system).getAllNotifications().get(0).getLargeIcon());
            release.countDown();
            waitUntil("logo", () -> shadowOf(system).getAllNotifications().get(0).getLargeIcon() != null);
        } finally {
            // This releases the loader even when an assertion failed; a second countDown has no
            // effect.
            release.countDown();
            // The singleton is cleared again so that later code does not get this blocking
            // instance.
            singleton.set(null, null);
            picasso.shutdown();
        }
    }
}
