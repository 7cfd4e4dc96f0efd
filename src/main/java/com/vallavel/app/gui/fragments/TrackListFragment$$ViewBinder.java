package com.vallavel.app.gui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.vallavel.app.R;
import com.vallavel.app.gui.views.layouts.TrackListView;

/**
 * Binding fails if the layout has no track list view with this id.
 */
public class TrackListFragment$$ViewBinder<T extends TrackListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_track_list_track_list_view, "field 'mTrackListView'");
    target.mTrackListView = finder.castView(view, R.id.rad_fragment_track_list_track_list_view, "field 'mTrackListView'");
  }

  /**
   * Clearing the field drops the view reference once the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.mTrackListView = null;
  }
}
