package com.vallavel.app.gui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.vallavel.app.R;

/**
 * Binds the artist RecyclerView, which doubles as the content view id used by the list base class.
 */
public class TopArtistFragment$$ViewBinder<T extends com.vallavel.app.gui.fragments.TopArtistFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_top_artist_content_view, "field 'mContentView'");
    target.mContentView = finder.castView(view, R.id.rad_fragment_top_artist_content_view, "field 'mContentView'");
  }

  @Override public void unbind(T target) {
    target.mContentView = null;
  }
}
