package com.vallavel.app.gui.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallavel.app.R;

/**
 * Binds each annotated field to its view and wires the two click handlers. Every view is required,
 * so a missing ID in the layout fails at bind time.
 */
public class RadioDetailsFragment$$ViewBinder<T extends RadioDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rad_fragment_radio_details_rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_background_header_image_view, "field 'mHeaderImageView'");
    target.mHeaderImageView = finder.castView(view, R.id.rad_fragment_radio_details_background_header_image_view, "field 'mHeaderImageView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_description_text_view, "field 'mDescriptionTextView'");
    target.mDescriptionTextView = finder.castView(view, R.id.rad_fragment_radio_details_description_text_view, "field 'mDescriptionTextView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_radio_image_view, "field 'mRadioImageView'");
    target.mRadioImageView = finder.castView(view, R.id.rad_fragment_radio_details_radio_image_view, "field 'mRadioImageView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_genre_text_view, "field 'mGenreTextView'");
    target.mGenreTextView = finder.castView(view, R.id.rad_fragment_radio_details_genre_text_view, "field 'mGenreTextView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.rad_fragment_radio_details_tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.rad_fragment_radio_details_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_player_button_view, "field 'mPlayerButtonView'");
    target.mPlayerButtonView = finder.castView(view, R.id.rad_fragment_radio_details_player_button_view, "field 'mPlayerButtonView'");
    // The more button holds both a field and a click handler, so the failure message names both.
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_more_button, "field 'mMoreButton' and method 'onMoreClick'");
    target.mMoreButton = finder.castView(view, R.id.rad_fragment_radio_details_more_button, "field 'mMoreButton'");
    // DebouncingOnClickListener drops a second click posted in the same frame, so a double tap
    // cannot toggle the description twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is cast to Button because onMoreClick declares a Button parameter; it
        // fails if the view is not a Button.
        target.onMoreClick(
          finder.<Button>castParam(p0, "doClick", 0, "onMoreClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.rad_fragment_radio_details_website_redirection_button, "field 'mWebsiteRedirection' and method 'onRedirectionClick'");
    target.mWebsiteRedirection = finder.castView(view, R.id.rad_fragment_radio_details_website_redirection_button, "field 'mWebsiteRedirection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onRedirectionClick(
          p0
        );
      }
    });
  }

  /**
   * Clears the view references so the fragment does not hold on to a destroyed view hierarchy. The
   * click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mRatingBar = null;
    target.mHeaderImageView = null;
    target.mDescriptionTextView = null;
    target.mRadioImageView = null;
    target.mGenreTextView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mPlayerButtonView = null;
    target.mMoreButton = null;
    target.mWebsiteRedirection = null;
  }
}
