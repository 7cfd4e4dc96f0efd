package com.vallavel.app.gui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.vallavel.app.R;

/**
 * Binds the RecyclerView field of GenreRadioListFragment from the base radio list layout.
 */
public class GenreRadioListFragment$$ViewBinder<T extends GenreRadioListFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no view with this id, so a missing view surfaces at bind time.
    view = finder.findRequiredView(source, R.id.rad_fragment_base_radio_list_radio_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rad_fragment_base_radio_list_radio_recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference when the fragment's view is torn down.
    target.mRecyclerView = null;
  }
}
