package com.vallavel.basemodule.bus;

import android.os.Looper;

import com.squareup.otto.Subscribe;

import com.vallavel.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * An event posted from a background thread reaches its subscriber on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class BusProviderTest extends AppTestSupport {

    /**
     * Each delivery adds the thread it ran on, so the test can count deliveries and check the
     * thread.
     */
    private final List<Thread> mDeliveryThreads = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        mDeliveryThreads.add(Thread.currentThread());
    }

    @Test
    public void backgroundPostReachesSubscriberOnMainThread() throws Exception {
        BusProvider.getBus().register(this);
        Thread poster = new Thread(() -> BusProvider.getBus().post("from background"));
        poster.start();
        // Join so the post has been made before the main looper is idled.
        poster.join();
        // The delivery handed to the main thread runs only when its looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The bus comes from a static getter, so unregister before this instance can receive other
        // String events.
        BusProvider.getBus().unregister(this);

        assertEquals(1, mDeliveryThreads.size());
        assertSame(Looper.getMainLooper().getThread(), mDeliveryThreads.get(0));
    }
}
