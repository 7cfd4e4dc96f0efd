package com.vallavel.app.gui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.GenreActivity;
import com.vallavel.app.gui.activities.GenreActivityIntentBuilder;
import com.vallavel.app.gui.activities.GenreRadioListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Genres: the root list, a root genre's sub-genres, the radios of a sub-genre.
 */
@RunWith(RobolectricTestRunner.class)
public class GenreTest extends AppTestSupport {

    @Test
    public void rootGenreThenSubGenreThenItsRadios() throws Exception {
        // A null parent opens the root level of genres.
        final Activity root = Robolectric.buildActivity(GenreActivity.class,
                new GenreActivityIntentBuilder().genreParent(null).build(context())).setup().get();
        waitUntil("root genres", () -> texts(root.getWindow().getDecorView())
                .containsAll(Arrays.asList("Rock", "Jazz", "Electronic", "Pop", "Talk")));

        final Activity rock = tap(root, "Rock", GenreActivity.class);
        assertEquals("Rock", rock.getTitle().toString());
        waitUntil("sub-genres", () -> texts(rock.getWindow().getDecorView()).contains("Classic Rock"));
        final List<String> subGenres = texts(rock.getWindow().getDecorView());
        // Jazz is a root genre, so its absence shows the list holds only Rock's children.
        assertTrue(subGenres.toString(), subGenres.contains("Indie Rock") && !subGenres.contains("Jazz"));

        final Activity classicRock = tap(rock, "Classic Rock", GenreRadioListActivity.class);
        assertEquals("Classic Rock", classicRock.getTitle().toString());
        waitUntil("radios of the genre", () -> texts(classicRock.getWindow().getDecorView()).contains("Prairie Rock Radio"));
        final List<String> radios = texts(classicRock.getWindow().getDecorView());
        // Midnight Lounge is not Classic Rock, so its absence shows the radios are filtered by the
        // genre.
        assertTrue(radios.toString(), radios.contains("Harbor FM") && !radios.contains("Midnight Lounge"));
    }

    /** A root genre without sub-genres opens an empty sub-genre list, which shows the empty view. */
    @Test
    public void rootGenreWithoutSubGenresShowsEmptyList() throws Exception {
        // With no genreParent set, the builder also opens the root level.
        final Activity root = Robolectric.buildActivity(GenreActivity.class,
                new GenreActivityIntentBuilder().build(context())).setup().get();
        waitUntil("root genres", () -> texts(root.getWindow().getDecorView()).contains("Talk"));

        final Activity talk = tap(root, "Talk", GenreActivity.class);
        final View empty = talk.findViewById(R.id.rad_fragment_genre_list_empty_view);
        waitUntil("empty view", () -> {
            // The empty view shows after a delay, so each poll advances the clock by 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return empty.isShown();
        });
        assertFalse(talk.findViewById(R.id.rad_fragment_genre_list_error_view).isShown());
        // The empty view has to mean an empty adapter, not rows that are hidden.
        assertEquals(0, ((RecyclerView) talk.findViewById(R.id.rad_fragment_genre_list_recycler_view))
                .getAdapter().getItemCount());
    }

    /** Taps the list row showing the text and starts the activity the app asks for. */
    private static Activity tap(Activity activity, String text, Class<? extends Activity> expected) {
        // find returns the first matching TextView in depth-first order, or null, which would
        // throw in the loop below.
        View row = find(activity.getWindow().getDecorView(), text);
        // The loop climbs from the text to the row itself, the RecyclerView's direct child, which
        // takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        final Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static View find(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text matches as well.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
