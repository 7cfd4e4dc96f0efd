package com.sellevex.toolkit.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.sellevex.toolkit.R;
import com.vallavel.app.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * LoaderView lays its overlay with the load message over an activity's content.
 */
@RunWith(RobolectricTestRunner.class)
public class LoaderViewTest extends AppTestSupport {

    @Test
    public void showsOverlayWithMessageOnActivity() throws Exception {
        final Activity activity = launchApp();
        new LoaderView.Builder(activity).loadMessage("Saving your radio").build().show();
        // 300 ms covers the default show delay.
        idleFor(300);

        // This is the overlay's text view, null while the overlay is not added.
        final View overlay = activity.findViewById(R.id.tk__layout_loading_description_text_view);
        assertTrue(overlay.isShown());
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("Saving your radio"));
    }

    /** The overlay waits its delay, so a cancel within it keeps it from ever showing. */
    @Test
    public void cancelBeforeTheDelayShowsNothing() throws Exception {
        final Activity activity = launchApp();
        final LoaderView loader = new LoaderView.Builder(activity).loadMessage("Saving").showLoaderAfterMillis(500).build();
        loader.show();
        // 400 of the 500 ms have passed, and nothing is added yet.
        idleFor(400);
        assertNull(activity.findViewById(R.id.tk__layout_loading_description_text_view));
        loader.cancel();
        // 900 ms in total, well past the delay, and the cancelled overlay still never appears.
        idleFor(500);
        assertNull(activity.findViewById(R.id.tk__layout_loading_description_text_view));
    }

    /** On success the result message replaces the load message, then the listener runs and the overlay goes. */
    @Test
    public void successShowsResultThenRemovesOverlayAndCallsListener() throws Exception {
        final Activity activity = launchApp();
        final List<Boolean> ends = new ArrayList<>();
        final LoaderView loader = new LoaderView.Builder(activity).loadMessage("Saving").success("Saved")
                .listener(ends::add).build();
        loader.show();
        idleFor(300);
        loader.onSuccess();
        // 700 ms on, the result shows but the listener has not run.
        idleFor(700);
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("Saved"));
        assertEquals(new ArrayList<Boolean>(), ends);
        // By 1200 ms after onSuccess, the listener got true and the overlay is gone.
        idleFor(500);
        assertEquals(Arrays.asList(true), ends);
        assertNull(activity.findViewById(R.id.tk__layout_loading_description_text_view));
        assertFalse(texts(activity.findViewById(android.R.id.content)).contains("Saved"));
    }

    private static void idleFor(long millis) {
        // Advances the looper's clock; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
