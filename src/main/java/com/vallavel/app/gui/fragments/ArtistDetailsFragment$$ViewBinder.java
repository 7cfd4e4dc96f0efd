package com.vallavel.app.gui.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.vallavel.app.R;

/**
 * Binds all five views by id. Each lookup is required, so a layout missing any of them fails at
 * bind time rather than later with a null field.
 */
public class ArtistDetailsFragment$$ViewBinder<T extends com.vallavel.app.gui.fragments.ArtistDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_artist_details_background_header_image_view, "field 'mBackgroundHeaderImageView'");
    target.mBackgroundHeaderImageView = finder.castView(view, R.id.rad_fragment_artist_details_background_header_image_view, "field 'mBackgroundHeaderImageView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_artist_details_artist_image_view, "field 'mArtistImageView'");
    target.mArtistImageView = finder.castView(view, R.id.rad_fragment_artist_details_artist_image_view, "field 'mArtistImageView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_artist_details_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.rad_fragment_artist_details_tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.rad_fragment_artist_details_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.rad_fragment_artist_details_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rad_fragment_artist_details_content_view, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.rad_fragment_artist_details_content_view, "field 'mContentView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound view on unbind so the fragment does not keep the old view hierarchy
    // reachable after its view is destroyed.
    target.mBackgroundHeaderImageView = null;
    target.mArtistImageView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mContentView = null;
  }
}
