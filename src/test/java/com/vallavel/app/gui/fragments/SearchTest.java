package com.vallavel.app.gui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.vallavel.app.AppTestSupport;
import com.squareup.otto.Subscribe;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventSearch;
import com.vallavel.app.gui.activities.RadioDetailsActivity;
import com.vallavel.app.gui.activities.SearchActivity;
import com.vallavel.app.gui.activities.SearchActivityIntentBuilder;
import com.vallavel.app.gui.views.layouts.SearchBox;
import com.vallavel.basemodule.bus.BusProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search: the root genres while idle, radios for a typed term, radios playing an artist.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest extends AppTestSupport {

    /**
     * The containsAll checks below ignore the order of these genres.
     */
    private static final List<String> ROOT_GENRES = Arrays.asList("Rock", "Jazz", "Electronic", "Pop", "Talk");

    @Test
    public void searchesRadiosAndArtistsWithGenresWhileIdle() throws Exception {
        // Search is reached from the main screen's navigation menu, so the intent under test is
        // the one the app builds.
        final Activity main = launchApp();
        ((NavigationView) main.findViewById(R.id.rad_activity_main_navigation_view)).getMenu()
                .performIdentifierAction(R.id.rad_menu_main_search, 0);
        // Robolectric records the started intent but does not launch it; the activity is built
        // from that intent here.
        final FragmentActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final View screen = search.getWindow().getDecorView();
        waitUntil("root genres", () -> texts(screen).containsAll(ROOT_GENRES));
        // The search opens only when the field is touched, not when the window gives it focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The genres are still shown after a second, so focus alone did not open the search.
        assertTrue(texts(screen).containsAll(ROOT_GENRES));

        type(search, "jaz");
        waitUntil("radio results", () -> texts(page(search, SearchQueryFragment.class))
                .containsAll(Arrays.asList("Midnight Lounge", "Onde Jazz Paris")));
        // "Talk" is a genre and not a radio result, so its absence shows that the genres gave way
        // to the results.
        assertFalse(texts(screen).contains("Talk"));

        final TabLayout tabs = (TabLayout) search.findViewById(R.id.rad_fragment_search_tab_layout);
        tabs.getTabAt(1).select();
        // The field is cleared first; otherwise the letters would append to "jaz" and form a
        // different term.
        editText(search).setText("");
        type(search, "Juniper");
        waitUntil("artist results", () -> texts(page(search, SearchArtistFragment.class)).contains("Pulse Ninety"));
        final List<String> rows = texts(page(search, SearchArtistFragment.class));
        // Each message prints the rows, so a failure shows what the page held.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Harbor FM", "Radio Rivage", "Pulse Ninety")));
        assertTrue(rows.toString(), rows.stream().anyMatch(text -> text.startsWith("Juniper Vale - ")));
        // The radio results of the first tab must not leak onto the artist page.
        assertFalse(rows.toString(), rows.contains("Midnight Lounge"));
    }

    /**
     * Under three letters nothing is searched and the genres stay; quick keystrokes post only the
     * last term; an empty search clears the results.
     */
    @Test
    public void searchRulesOnTheTypedTerm() throws Exception {
        final FragmentActivity search = Robolectric.buildActivity(SearchActivity.class,
                new SearchActivityIntentBuilder().build(context())).setup().get();
        final View screen = search.getWindow().getDecorView();
        waitUntil("root genres", () -> texts(screen).containsAll(ROOT_GENRES));
        final List<String> posted = new ArrayList<>();
        // This subscriber records every EventSearch posted on the bus, in order.
        BusProvider.getBus().register(new Object() {
            @Subscribe
            public void onEventSearch(EventSearch event) {
                posted.add(event.getQuery());
            }
        });

        type(search, "ja");
        // "ja" is below three letters. The sleep leaves time for any delayed post of it to arrive
        // before the list is checked.
        Thread.sleep(600);
        waitUntil("idle", () -> true);
        // Nothing was posted for a two-letter term.
        assertEquals(new ArrayList<String>(), posted);
        assertTrue(texts(screen).containsAll(ROOT_GENRES));
        assertEquals(View.GONE, search.findViewById(R.id.rad_fragment_search_view_pager).getVisibility());

        // "zz" completes "jazz". The two quick keystrokes pass through "jaz", yet only "jazz" may
        // be posted.
        type(search, "zz");
        waitUntil("radio results", () -> texts(page(search, SearchQueryFragment.class)).contains("Midnight Lounge"));
        assertEquals(Arrays.asList("jazz"), posted);

        editText(search).setText("");
        // Submitting an empty term through the search action clears the result rows.
        editText(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("cleared results", () -> ((RecyclerView) page(search, SearchQueryFragment.class)
                .findViewById(R.id.rad_fragment_base_search_list_search_recycler_view)).getAdapter().getItemCount() == 0);
        assertTrue(texts(screen).containsAll(ROOT_GENRES));
    }

    /** A result row still opens its radio's details once the results page's view was made again. */
    @Test
    public void resultRowOpensDetailsAfterPageViewRecreated() throws Exception {
        final FragmentActivity search = Robolectric.buildActivity(SearchActivity.class,
                new SearchActivityIntentBuilder().build(context())).setup().get();
        waitUntil("root genres", () -> texts(search.getWindow().getDecorView()).containsAll(ROOT_GENRES));
        type(search, "jaz");
        waitUntil("radio results", () -> texts(page(search, SearchQueryFragment.class)).contains("Midnight Lounge"));

        final Fragment results = findFragment(search.getSupportFragmentManager(), SearchQueryFragment.class);
        // Detaching and attaching destroy the fragment's view and create a new one; commitNow
        // applies each transaction before the next line.
        results.getFragmentManager().beginTransaction().detach(results).commitNow();
        results.getFragmentManager().beginTransaction().attach(results).commitNow();
        // The new view starts with no rows shown; a search fills it again.
        editText(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // results.getView() is read on each call because the view held before the detach was
        // replaced.
        waitUntil("rows again", () -> rowWithText(results.getView(), "Midnight Lounge") != null);
        rowWithText(results.getView(), "Midnight Lounge").performClick();
        final Intent details = shadowOf(search).getNextStartedActivity();
        assertNotNull("no details opened", details);
        assertEquals(RadioDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    /** Types the letters one by one, as the keyboard does. */
    private static void type(FragmentActivity activity, String letters) {
        for (char letter : letters.toCharArray()) {
            // Appending one character at a time fires the text listeners once per letter, which a
            // single setText would not.
            editText(activity).append(String.valueOf(letter));
        }
    }

    private static EditText editText(FragmentActivity activity) {
        // The field is taken as the first child of the SearchBox, so a change to that layout's
        // child order breaks this lookup.
        return (EditText) ((SearchBox) activity.findViewById(R.id.rad_fragment_search_search_box)).getChildAt(0);
    }

    /** The view of the pager's page showing the given fragment type. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        return findFragment(activity.getSupportFragmentManager(), type).getView();
    }
}
