package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Genre;

/**
 * Builds GenreRadioListFragment; the genre is mandatory, so it is taken in the constructor.
 */
public final class GenreRadioListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public GenreRadioListFragmentBuilder(@NonNull Genre genre) {
    // Key "genre" must match the one checked and read in injectArguments.
    mArguments.putParcelable("genre", genre);
  }

  @NonNull
  public static GenreRadioListFragment newGenreRadioListFragment(@NonNull Genre genre) {
    return new GenreRadioListFragmentBuilder(genre).build();
  }

  /**
   * Fails fast when the fragment was created without arguments or without the genre key.
   */
  public static final void injectArguments(@NonNull GenreRadioListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("genre")) {
      throw new IllegalStateException("required argument genre is not set");
    }
    // Reads the genre back even if the stored value is null; only a missing key is rejected.
    fragment.mGenre =  (Genre) args.getParcelable("genre");
  }

  @NonNull
  public GenreRadioListFragment build() {
    GenreRadioListFragment fragment = new GenreRadioListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends GenreRadioListFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
