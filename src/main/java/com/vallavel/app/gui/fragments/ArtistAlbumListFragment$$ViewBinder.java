package com.vallavel.app.gui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.vallavel.app.R;

/**
 * Binds the recycler view by id. findRequiredView fails at bind time if the layout lacks that id.
 */
public class ArtistAlbumListFragment$$ViewBinder<T extends com.vallavel.app.gui.fragments.ArtistAlbumListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_artist_album_list_recycler_view, "field 'mAlbumListRecyclerView'");
    target.mAlbumListRecyclerView = finder.castView(view, R.id.rad_fragment_artist_album_list_recycler_view, "field 'mAlbumListRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference on unbind so the fragment no longer holds the destroyed view.
    target.mAlbumListRecyclerView = null;
  }
}
