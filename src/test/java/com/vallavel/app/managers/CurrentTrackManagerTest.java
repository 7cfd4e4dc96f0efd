package com.vallavel.app.managers;

import android.os.Looper;

import com.squareup.okhttp.OkHttpClient;
import com.vallavel.app.AppTestSupport;
import com.vallavel.business.net.NetServer;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Polling of the track on air goes on through a failed fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentTrackManagerTest extends AppTestSupport {

    /** A failed first fetch of the current track polls again after the default 15 s. */
    @Test
    public void failedFirstFetchPollsAgain() throws Exception {
        final Radio radio = ServerApi.getInstance().fetchRadioDetails("r-harbor-fm").toBlocking().first();
        final Field client = NetServer.class.getDeclaredField("mHttpClient");
        client.setAccessible(true);
        final AtomicBoolean failed = new AtomicBoolean();
        ((OkHttpClient) client.get(NetServer.getInstance())).interceptors().add(chain -> {
            if (chain.request().urlString().contains("GetCurrentSong") && failed.compareAndSet(false, true)) {
                throw new IOException("first fetch fails");
            }
            return chain.proceed(chain.request());
        });

        final CurrentTrackManager tracks = CurrentTrackManager.getInstance();
        tracks.fetchCurrentTrackAndStartPoll(radio);
        final long end = System.currentTimeMillis() + 25000;
        while (tracks.getCurrentTrack() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(failed.get());
        assertNotNull(tracks.getCurrentTrack());
    }
}
