package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.sellevex.toolkit.twig.Twig;
import com.sellevex.toolkit.ui.AppContext;
import com.sellevex.toolkit.utils.ListUtils;
import com.vallavel.app.R;
import com.vallavel.app.gui.presenters.ArtistDetailsPresenter;
import com.vallavel.app.gui.views.mvpviews.ArtistDetailsMvpView;
import com.vallavel.app.utils.BlurTransform;
import com.vallavel.basemodule.exceptions.DeveloperException;
import com.vallavel.domain.Artist;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang3.StringUtils;

/**
 * Loading, content and error screen for one artist, with a blurred header, a portrait and a tabbed
 * pager of station, albums and biography pages.
 */
@FragmentWithArgs
public class ArtistDetailsFragment extends MvpLceFragment<Artist, ArtistDetailsMvpView, ArtistDetailsPresenter> implements ArtistDetailsMvpView {

    @Bind( R.id.rad_fragment_artist_details_background_header_image_view ) ImageView mBackgroundHeaderImageView;
    @Bind( R.id.rad_fragment_artist_details_artist_image_view )            ImageView mArtistImageView;
    @Bind( R.id.rad_fragment_artist_details_tab_layout )                   TabLayout mTabLayout;
    @Bind( R.id.rad_fragment_artist_details_view_pager )                   ViewPager mViewPager;
    @Bind( R.id.rad_fragment_artist_details_content_view )                 LinearLayout mContentView;

    @Arg(required = true) Artist mArtistArg;

    Artist mArtist;

    private ArtistPagerAdapter mPagerAdapter;

    @Override protected int getFragmentLayout() { return R.layout.rad_fragment_artist_details; }

    @Override @NonNull
    public ArtistDetailsPresenter createPresenter() { return new ArtistDetailsPresenter(); }

    @Override protected int getContentViewId() { return R.id.rad_fragment_artist_details_content_view; }
    @Override protected int getErrorViewId()   { return R.id.rad_fragment_artist_details_error_view; }
    @Override protected int getLoadingViewId() { return R.id.rad_fragment_artist_details_loading_view; }

    @Override
    protected void displayError(Throwable throwable, boolean pullToRefresh) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from the argument artist. updateView later replaces mArtist with the fetched
        // details.
        mArtist = mArtistArg;
        // The adapter is created once per fragment instance. updateView attaches it to the pager
        // again each time the artist changes.
        mPagerAdapter  = new ArtistPagerAdapter(getChildFragmentManager(), mArtist);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The argument artist is shown at once while fuller details are fetched. setData then
        // redraws with the result.
        getPresenter().fetchArtistDetails(mArtist.getName(), false);

        updateView(mArtist);
    }

    @Override
    public void setData(Artist data) {
        updateView(data);

    }

    /**
     * Update view with new artist.
     * @param artist new artist
     */
    private void updateView(Artist artist) {

        mArtist = artist;

        // When at least two pictures exist, the second one becomes the header background. With
        // three pictures, index 1 is used; otherwise the main image is used.
        String backgroundPicture = artist.getImageUrl();

        if (!ListUtils.isEmpty(artist.getPictureList()) && artist.getPictureList().size() >= 2) {
            backgroundPicture = artist.getPictureList().get(1).getUrl();
        }

        // The header is blurred, so a small 200x200 decode is enough.
        Picasso.with(getContext())
                .load(backgroundPicture).resize(200, 200).centerCrop().noFade()
                .transform(new BlurTransform(getActivity()))
                .into(mBackgroundHeaderImageView);

        Picasso.with(getContext()).load(artist.getImageUrl())
                .centerCrop()
                .fit()
                .noFade()
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .into(mArtistImageView);

        mPagerAdapter.setArtist(artist);
        // Setting the adapter again makes the pager rebuild its pages for the new artist's page
        // count.
        mViewPager.setAdapter(mPagerAdapter);

        // Must come after setAdapter so the tabs take their titles from the current adapter.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().fetchArtistDetails(mArtist.getName(), pullToRefresh);
    }

    /**
     * Pages appear in the order station, albums, biography, and the albums page is left out when
     * the artist has none.
     */
    public static class ArtistPagerAdapter extends FragmentStatePagerAdapter {

        private Artist mArtist;

        public ArtistPagerAdapter(FragmentManager fm, Artist artist) {
            super(fm);
            mArtist = artist;
        }

        public void setArtist(Artist artist) {
            mArtist = artist;
            notifyDataSetChanged();
        }


        /**
         * With no albums, position 1 maps to case 2, the biography, so later pages shift past the
         * missing album page.
         */
        @Override
        public Fragment getItem(int position) {

            // skip the album page when the artist has no album
            if (ListUtils.isEmpty(mArtist.getAlbumList()) && position > 0)
                position += 1;

            BaseFragment fragment;

            switch (position) {
                case 0:
                    fragment = new ArtistStationFragmentBuilder(mArtist).build();
                    break;
                case 1:
                    fragment = new ArtistAlbumListFragmentBuilder(mArtist).build();
                    break;
                case 2:
                    fragment = new BioFragmentBuilder(mArtist).build();
                    break;
                default:
                    // Any position past the biography page has no page and throws.
                    throw new DeveloperException("No fragment for this position");
            }

            return fragment;

        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Uses the same shift as getItem so each tab title matches its page.
            if (ListUtils.isEmpty(mArtist.getAlbumList()) && position > 0)
                position += 1;

            String title;

            switch (position) {
                case 0:
                    title = AppContext.get().getResources().getString(R.string.rad_artist_station_playing);
                    break;
                case 1:
                    title = AppContext.get().getResources().getString(R.string.rad_artist_albums);
                    break;
                case 2:
                    title = AppContext.get().getResources().getString(R.string.rad_artist_biography);
                    break;
                default:
                    throw new DeveloperException("No title for this position");
            }

            return title;
        }

        @Override
        public int getCount() {
            // The station page is always counted. Albums and biography each add one when
            // non-empty, so the count is 1 to 3.
            int size = 1;
            if (!ListUtils.isEmpty(mArtist.getAlbumList())) {
                size++;
            }
            if (StringUtils.isNotEmpty(mArtist.getBiographyHtmlFormatted())) {
                size++;
            }

            Twig.e("ArtistDetailsFragment", "count : " + size);

            return size;
        }
    }

}
