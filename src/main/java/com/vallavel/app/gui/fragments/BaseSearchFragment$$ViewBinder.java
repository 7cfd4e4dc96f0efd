package com.vallavel.app.gui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.vallavel.app.R;
import com.vallavel.app.gui.views.layouts.ErrorView;
import com.vallavel.app.gui.views.layouts.LoadingView;

/**
 * Each required lookup fails with the quoted field name when the id is missing from the layout.
 */
public class BaseSearchFragment$$ViewBinder<T extends BaseSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_base_search_list_empty_view, "field 'mRadioListEmptyView'");
    // Stored as a plain View, so no cast is needed.
    target.mRadioListEmptyView = view;
    view = finder.findRequiredView(source, R.id.rad_fragment_base_search_list_loading_view, "field 'mRadioListLoadingView'");
    target.mRadioListLoadingView = finder.castView(view, R.id.rad_fragment_base_search_list_loading_view, "field 'mRadioListLoadingView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_base_search_list_error_view, "field 'mRadioListErrorView'");
    target.mRadioListErrorView = finder.castView(view, R.id.rad_fragment_base_search_list_error_view, "field 'mRadioListErrorView'");
    view = finder.findRequiredView(source, R.id.rad_fragment_base_search_list_search_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rad_fragment_base_search_list_search_recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Clears view references so the fragment holds no detached views.
   */
  @Override public void unbind(T target) {
    target.mRadioListEmptyView = null;
    target.mRadioListLoadingView = null;
    target.mRadioListErrorView = null;
    target.mRecyclerView = null;
  }
}
