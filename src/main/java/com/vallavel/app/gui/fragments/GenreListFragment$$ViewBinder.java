package com.vallavel.app.gui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.vallavel.app.R;

/**
 * Binds the RecyclerView field of GenreListFragment from the inflated layout.
 */
public class GenreListFragment$$ViewBinder<T extends GenreListFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.rad_fragment_genre_list_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rad_fragment_genre_list_recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears the view reference so the fragment does not hold the destroyed view.
    target.mRecyclerView = null;
  }
}
