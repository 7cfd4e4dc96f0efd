package com.vallavel.app.gui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.sellevex.toolkit.helpers.UiHelper;
import com.sellevex.toolkit.rx.ObserverAdapter;
import com.sellevex.toolkit.ui.AppContext;
import com.sellevex.toolkit.utils.ListUtils;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventSearch;
import com.vallavel.app.gui.views.layouts.SearchBox;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.basemodule.exceptions.DeveloperException;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * Hosts the search box, a two-tab result pager and a genre list container; the genre list shows
 * until a search is opened or a term reaches three characters.
 */
public class SearchFragment extends BaseFragment {

    @Bind(R.id.rad_fragment_search_back_button)
    View mBackButton;
    @Bind(R.id.rad_fragment_search_view_pager)
    ViewPager mViewPager;
    @Bind(R.id.rad_fragment_search_search_box)
    SearchBox mSearchBox;
    @Bind(R.id.rad_fragment_search_tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.rad_fragment_search_genre_list_fragment_container)
    FrameLayout mGenreListFragmentContainer;
    private SearchPagerAdapter mPagerAdapter;
    private Subscription mDelaySubscription;


    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_search;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment instance, so it outlives view recreation and is
        // reattached in onViewCreated.
        mPagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search box is given this fragment so the voice result comes back through
        // onActivityResult below.
        mSearchBox.enableVoiceRecognition(this);
        mSearchBox.setHint(getString(R.string.rad_search_hint));
        mSearchBox.setSearchListener(new SearchBox.SearchListener() {
            @Override
            public void onSearchOpened() {
                showSearch(true);
            }

            @Override
            public void onSearchClosed() {
                showSearch(false);
            }

            @Override
            public void onSearchTermChanged(String term) {
                // Terms shorter than three characters hide the result tabs and bring back the
                // genre list, e.g. "ro" shows genres and "roc" shows tabs.
                showSearch(term.length() >= 3);
                // Each keystroke cancels the pending post, so only a term of three characters or
                // more left unchanged for 400 ms reaches the bus.
                cancelDelayedSearch();
                if (term.length() >= 3) {
                    // Observable.delay emits on a computation scheduler by default, so the bus
                    // post runs off the main thread.
                    mDelaySubscription = Observable.just(term).delay(400, TimeUnit.MILLISECONDS).subscribe(new ObserverAdapter<String>() {
                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            BusProvider.getBus().post(new EventSearch(s));
                        }
                    });
                }
            }

            @Override
            public void onSearch(String searchTerm) {
                // An explicit search posts at once and cancels the pending delayed post.
                cancelDelayedSearch();
                BusProvider.getBus().post(new EventSearch(searchTerm));
            }

        });
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Starts in the closed state: genre list visible, tabs and pager gone.
        showSearch(false);
    }

    @Override
    public void onPause() {
        if (getView() != null) {
            // Hiding the keyboard needs the view's window token, so it is skipped once the view is
            // gone.
            UiHelper.requestHideKeyboard(getActivity(), getView());
        }
        super.onPause();
    }

    @OnClick(R.id.rad_fragment_search_back_button)
    public void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * The genre container and the tab/pager pair are always shown in opposite states.
     */
    private void showSearch(boolean show) {
        mGenreListFragmentContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        mTabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewPager.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared and the pending post cancelled before the views are unbound, so
        // no callback touches released views.
        mSearchBox.setSearchListener(null);
        cancelDelayedSearch();
        super.onDestroyView();
    }

    private void cancelDelayedSearch() {
        if (mDelaySubscription != null)
            mDelaySubscription.unsubscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that arrives after the fragment is detached is ignored.
        if (isAdded()) {
            if (requestCode == SearchBox.REQUEST_CODE_VOICE && resultCode == Activity.RESULT_OK) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (!ListUtils.isEmpty(matches)) {
                    // Only the first, most likely match is used; an empty or missing list leaves
                    // the box unchanged.
                    mSearchBox.setSearchString(matches.get(0));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Position 0 is radio search and 1 is artist search; getItem, getPageTitle and getCount must
     * agree on these two positions.
     */
    public static class SearchPagerAdapter extends FragmentPagerAdapter {
        public SearchPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public Fragment getItem(int position) {
            BaseSearchFragment fragment;
            switch (position) {
                case 0:
                    fragment = new SearchQueryFragment();
                    break;
                case 1:
                    fragment = new SearchArtistFragment();
                    break;
                default:

                    // Any position other than 0 or 1 throws, so getCount must never exceed 2.
                    throw new DeveloperException("No fragment for this position" );
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            switch (position) {
                case 0:
                    // The application context is used because this static adapter holds no
                    // fragment reference.
                    title = AppContext.get().getResources().getString(R.string.rad_radio);
                    break;
                case 1:
                    title = AppContext.get().getResources().getString(R.string.rad_artist);
                    break;
                default:
                    throw new DeveloperException("No title for this position" );
            }
            return title;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
