package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Genre;

/**
 * Builds GenreListFragment with its optional parent-genre argument in a Bundle.
 */
public final class GenreListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public GenreListFragmentBuilder parentGenre(@NonNull Genre parentGenre) {
    // The key "parentGenre" must match the one read in injectArguments.
    mArguments.putParcelable("parentGenre", parentGenre);
    return this;
  }

  public static final void injectArguments(@NonNull GenreListFragment fragment) {
    Bundle args = fragment.getArguments();
    // No arguments or no key leaves mParentGenre untouched, which is how the root list is chosen.
    if (args != null) {
      if (args.containsKey("parentGenre")) {
        fragment.mParentGenre =  (Genre) args.getParcelable("parentGenre");
      }
    }
  }

  @NonNull
  public GenreListFragment build() {
    GenreListFragment fragment = new GenreListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends GenreListFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
