package com.vallavel.app.gui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.vallavel.app.R;
import com.vallavel.app.gui.views.layouts.TrackListView;

/**
 * Both views are required: binding fails if either id is absent from the layout.
 */
public class TrackListBlurFragment$$ViewBinder<T extends TrackListBlurFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_track_list_blur_background_image_view, "field 'mBackgroundImageView'");
    target.mBackgroundImageView = finder.castView(view, R.id.rad_fragment_track_list_blur_background_image_view, "field 'mBackgroundImageView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_track_list_blur_track_list_view, "field 'mTrackListView'");
    target.mTrackListView = finder.castView(view, R.id.rad_fragment_track_list_blur_track_list_view, "field 'mTrackListView'");
  }

  /**
   * Clearing the fields drops the view references once the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.mBackgroundImageView = null;
    target.mTrackListView = null;
  }
}
