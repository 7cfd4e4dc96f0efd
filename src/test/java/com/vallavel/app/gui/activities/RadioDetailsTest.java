package com.vallavel.app.gui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.domain.Radio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Radio details: a tap on a featured radio of Home opens its details (data, genres, more/hide, pager tabs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadioDetailsTest extends AppTestSupport {

    @Test
    public void featuredRadioOpensItsDetails() throws Exception {
        final Activity home = launchApp();
        // The row is awaited first because the featured radios load after launch, and clicking a
        // missing row would fail.
        waitUntil("featured radios", () -> rowWithText(home.getWindow().getDecorView(), "Harbor FM") != null);
        rowWithText(home.getWindow().getDecorView(), "Harbor FM").performClick();

        final Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RadioDetailsActivity.class.getName(), intent.getComponent().getClassName());
        final Activity details = Robolectric.buildActivity(RadioDetailsActivity.class, intent).setup().get();
        assertEquals("Harbor FM", details.getTitle().toString());

        final TextView genres = (TextView) details.findViewById(R.id.rad_fragment_radio_details_genre_text_view);
        waitUntil("details", () -> genres.getText().length() > 0);
        // The genres are joined with " / " in the order the back end gives them.
        assertEquals("Indie Rock / Classic Rock", genres.getText().toString());
        // A delta of 0 demands the exact rating.
        assertEquals(4, ((RatingBar) details.findViewById(R.id.rad_fragment_radio_details_rating_bar)).getRating(), 0);

        final TextView description = (TextView) details.findViewById(R.id.rad_fragment_radio_details_description_text_view);
        final View website = details.findViewById(R.id.rad_fragment_radio_details_website_redirection_button);
        final Button more = (Button) details.findViewById(R.id.rad_fragment_radio_details_more_button);
        // The description starts collapsed, with the More label showing.
        assertEquals(View.GONE, description.getVisibility());
        assertEquals("More", more.getText().toString());
        more.performClick();
        // ButterKnife takes the next click only after the main looper ran, as between two real taps.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(View.VISIBLE, website.getVisibility());
        assertEquals("Indie and classic rock from the waterfront, all day long.", description.getText().toString());
        assertEquals("Hide", more.getText().toString());
        // This second click is taken only because the looper idled above; without that idle, the
        // Hide checks would fail.
        more.performClick();
        assertEquals(View.GONE, description.getVisibility());
        assertEquals(View.GONE, website.getVisibility());
        assertEquals("More", more.getText().toString());

        final TabLayout tabs = (TabLayout) details.findViewById(R.id.rad_fragment_radio_details_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Now playing", tabs.getTabAt(0).getText().toString());
        assertEquals("Similar radios", tabs.getTabAt(1).getText().toString());
        assertEquals("Top artists", tabs.getTabAt(2).getText().toString());
    }

    /** A radio the back end no longer knows (404): the details show the error view instead of the content. */
    @Test
    public void unknownRadioShowsErrorView() throws Exception {
        // The keys must match the JSON names Gson maps onto Radio, or the fields stay unset. The
        // back end does not know r-gone.
        final Radio gone = new Gson().fromJson("{\"UID\":\"r-gone\",\"Name\":\"Gone FM\",\"Rank\":1}", Radio.class);
        final Activity details = Robolectric.buildActivity(RadioDetailsActivity.class,
                new RadioDetailsActivityIntentBuilder(gone).build(context())).setup().get();
        final View error = details.findViewById(R.id.rad_fragment_radio_details_error_view);
        // The error arrives after the request fails, so visibility is polled.
        waitUntil("error view", () -> error.getVisibility() == View.VISIBLE);
        // An error hides both the content and the loading view, so neither may show beside it.
        assertEquals(View.GONE, details.findViewById(R.id.rad_fragment_radio_details_content_view).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rad_fragment_radio_details_loading_view).getVisibility());
    }
}
