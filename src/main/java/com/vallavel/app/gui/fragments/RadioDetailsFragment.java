package com.vallavel.app.gui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.devspark.robototextview.widget.RobotoButton;
import com.devspark.robototextview.widget.RobotoTextView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.sellevex.toolkit.ui.AppContext;
import com.sellevex.toolkit.utils.ListUtils;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.LoginActivityIntentBuilder;
import com.vallavel.app.gui.presenters.RadioDetailsPresenter;
import com.vallavel.app.gui.views.layouts.FavoriteToggleView;
import com.vallavel.app.gui.views.layouts.PlayerButtonView;
import com.vallavel.app.gui.views.mvpviews.RadioDetailsMvpView;
import com.vallavel.app.gui.views.widgets.CustomRatingBar;
import com.vallavel.app.utils.BlurTransform;
import com.vallavel.basemodule.exceptions.DeveloperException;
import com.vallavel.domain.Genre;
import com.vallavel.domain.Image;
import com.vallavel.domain.Radio;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows one radio passed as an argument: header, rating, genres, description, and a tabbed pager
 * whose tabs depend on whether the radio has a track list.
 */
@FragmentWithArgs
public class RadioDetailsFragment extends MvpLceFragment<Radio, RadioDetailsMvpView, RadioDetailsPresenter>
        implements RadioDetailsMvpView {

    /**
     * Filled from the "radioArg" bundle entry by the generated builder; every lifecycle method
     * below reads it without a null check.
     */
    @Arg Radio mRadioArg;

    @Bind(R.id.rad_fragment_radio_details_rating_bar) CustomRatingBar mRatingBar;
    @Bind(R.id.rad_fragment_radio_details_background_header_image_view) ImageView mHeaderImageView;
    @Bind(R.id.rad_fragment_radio_details_description_text_view) RobotoTextView mDescriptionTextView;
    @Bind(R.id.rad_fragment_radio_details_radio_image_view) ImageView mRadioImageView;
    @Bind(R.id.rad_fragment_radio_details_genre_text_view) RobotoTextView mGenreTextView;
    @Bind(R.id.rad_fragment_radio_details_tab_layout) TabLayout mTabLayout;
    @Bind(R.id.rad_fragment_radio_details_view_pager) ViewPager mViewPager;
    @Bind(R.id.rad_fragment_radio_details_player_button_view) PlayerButtonView mPlayerButtonView;
    @Bind(R.id.rad_fragment_radio_details_more_button) RobotoButton mMoreButton;
    @Bind(R.id.rad_fragment_radio_details_website_redirection_button) Button mWebsiteRedirection;

    private RadioPagerAdapter mPagerAdapter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_radio_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the fragment's menu callback is never called and the favorite toggle never
        // appears.
        setHasOptionsMenu(true);

        // Built in onCreate so the adapter exists before onViewCreated hands it to the pager; the
        // child fragment manager is passed because the pages are child screens of this fragment.
        mPagerAdapter = new RadioPagerAdapter(getChildFragmentManager(), mRadioArg);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.rad_menu_radio_details, menu);
        MenuItem favButton = menu.findItem(R.id.rad_menu_radio_details_favorite);
        // The toggle view needs a context, so the menu item keeps its default look while the
        // fragment is detached.
        if (getContext() != null) {
            FavoriteToggleView favoriteToggle = new FavoriteToggleView(getContext());

            // Tapping favorite while logged out sends the user to the login screen instead of
            // changing state.
            favoriteToggle.setOnNotConnectedListener(new FavoriteToggleView.OnNotConnectedListener() {
                @Override
                public void onNotConnected() {
                    startActivity(new LoginActivityIntentBuilder().build(getActivity()));
                }
            });

            favoriteToggle.setRadio(mRadioArg);
            favButton.setActionView(favoriteToggle);
        }
    }

    @NonNull
    @Override
    public RadioDetailsPresenter createPresenter() {
        return new RadioDetailsPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must be set before setupWithViewPager, because the tab layout reads its page
        // titles from the pager's adapter.
        mViewPager.setAdapter(mPagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);
        mPlayerButtonView.setRadio(mRadioArg);

        // The arguments only hold a summary, so full details are fetched by uid and arrive later
        // through setData.
        getPresenter().fetchRadioDetails(mRadioArg.getUid());
    }

    // region LCE Methods

    @Override
    protected int getContentViewId() {
        return R.id.rad_fragment_radio_details_content_view;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.rad_fragment_radio_details_error_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rad_fragment_radio_details_loading_view;
    }

    @Override
    protected void displayError(Throwable e, boolean pullToRefresh) {

    }

    // endregion

    private void updateView(Radio radio) {
        // The rating bar is fed rank minus one, so a rank of 1 becomes score 0 and a rank of 5
        // becomes score 4.
        mRatingBar.setScore(radio.getRank() - 1);
        mDescriptionTextView.setText(radio.getDescription());

        String genresText = getGenreString(radio);

        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift when a
        // radio has no genres.
        mGenreTextView.setVisibility(genresText == null ? View.INVISIBLE : View.VISIBLE);
        mGenreTextView.setText(genresText);

        mWebsiteRedirection.setVisibility(StringUtils.isEmpty(mRadioArg.getPageUrl()) ? View.GONE : View.VISIBLE);
        // A 200x200 centre-cropped copy is enough for a blurred background, and keeping it small
        // keeps the blur cheap.
        Picasso.with(getContext())
                .load(radio.getImageUrl(Image.HEADER))
                .resize(200, 200)
                .centerCrop()
                .noFade()
                .transform(new BlurTransform(getActivity()))
                .into(mHeaderImageView);

        // Same image unblurred, sized to the view with fit(), so the view must already be measured
        // when the load runs.
        Picasso.with(getContext())
                .load(radio.getImageUrl(Image.HEADER))
                .centerCrop()
                .fit()
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .noFade()
                .into(mRadioImageView);
    }

    /**
     * Joins genre names with " / ", for example [Rock, Pop, Jazz] becomes "Rock / Pop / Jazz".
     * Returns null, not an empty string, when the list is null or empty, which is what the caller
     * checks to hide the row.
     */
    private String getGenreString(Radio radio) {
        String genresText = null;

        if(!ListUtils.isEmpty(radio.getGenreList())) {
            genresText = "";
            List<Genre> genreList = radio.getGenreList();
            for (int i = 0; i < genreList.size(); i++) {
                Genre genre = genreList.get(i);
                genresText += genre.getName();
                // The separator is skipped after the last entry so the text never ends with " / ".
                if (i != genreList.size() - 1) {
                    genresText += " / ";
                }
            }
        }
        return genresText;
    }

    /**
     * Toggle description visibility and replace the text accordingly (more/hide).
     *
     * @param view The button being clicked
     */
    @OnClick(R.id.rad_fragment_radio_details_more_button)
    public void onMoreClick(Button view) {
        CharSequence buttonText = view.getText();
        // The state is read from the button's own label, so the label strings are the only record
        // of whether the text is expanded.
        boolean isMore = buttonText.toString().equals(getString(R.string.rad_more));
        mDescriptionTextView.setVisibility(isMore ? View.VISIBLE : View.GONE);
        // The website button follows the description's visibility only when a page URL exists;
        // otherwise it stays hidden.
        if(StringUtils.isNotEmpty(mRadioArg.getPageUrl())) {
            mWebsiteRedirection.setVisibility(isMore ? View.VISIBLE : View.GONE);
        }
        view.setText(isMore ? getString(R.string.rad_hide) : getString(R.string.rad_more));
    }

    /**
     * Launch custom tab for the details of the radio in the web browser.
     */
    @OnClick(R.id.rad_fragment_radio_details_website_redirection_button)
    public void onRedirectionClick(View view){
        // Opens the page in a Custom Tab coloured with the brand colour.
        CustomTabsIntent intent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(getContext(),R.color.rad_pal_brand_blue))
                .build();
        intent.launchUrl(getActivity(), Uri.parse(mRadioArg.getPageUrl()));
    }

    @Override
    public void setData(Radio data) {
        updateView(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Pages are: now playing, similar radios, top artists when the radio has a track list;
     * otherwise similar radios and top artists.
     */
    public static class RadioPagerAdapter extends FragmentPagerAdapter {

        private final Radio mRadio;
        private boolean mHasTrackList;

        public RadioPagerAdapter(FragmentManager fm, Radio radio) {
            super(fm);

            this.mRadio = radio;
            // Fixed at construction, so the page layout does not change if the radio's details are
            // fetched again later.
            this.mHasTrackList = radio.isVallavelRadio();
        }

        @Override
        public Fragment getItem(int position) {
            if(mHasTrackList) {
                switch (position) {
                    case 0:
                        return new TrackListFragmentBuilder(mRadio)
                                .build();
                    case 1:
                        return new SimilarRadioListFragmentBuilder(mRadio)
                                .build();
                    case 2:
                        return new TopArtistFragmentBuilder(mRadio)
                                .build();
                }
            } else {
                switch (position) {
                    case 0:
                        return new SimilarRadioListFragmentBuilder(mRadio)
                                .build();
                    case 1:
                        return new TopArtistFragmentBuilder(mRadio)
                                .build();
                }
            }
            // Reached for any position outside the cases above.
            throw new DeveloperException("No fragment for this position");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if(mHasTrackList) {
                switch (position) {
                    case 0:
                        // Titles come from the application context because this static adapter
                        // holds no fragment or activity reference.
                        return AppContext.get().getResources().getString(R.string.rad_now_playing);
                    case 1:
                        return AppContext.get().getResources().getString(R.string.rad_similar_radios);
                    case 2:
                        return AppContext.get().getResources().getString(R.string.rad_top_artists);
                }
            } else {
                switch (position) {
                    case 0:
                        return AppContext.get().getResources().getString(R.string.rad_similar_radios);
                    case 1:
                        return AppContext.get().getResources().getString(R.string.rad_top_artists);
                }
            }
            throw new DeveloperException("No title for this position");
        }

        @Override
        public int getCount() {
            return mHasTrackList ? 3 : 2;
        }
    }

}
