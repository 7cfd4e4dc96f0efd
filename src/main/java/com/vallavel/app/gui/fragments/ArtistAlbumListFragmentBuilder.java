package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Artist;

/**
 * Puts the artist under the "artistArg" key. injectArguments reads the same key, so the two must
 * change together.
 */
public final class ArtistAlbumListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ArtistAlbumListFragmentBuilder(@NonNull Artist artistArg) {
    mArguments.putParcelable("artistArg", artistArg);
  }

  /**
   * Creates new instance of {@link ArtistAlbumListFragment} that uses this
   * Builder for creation.
   */
  @NonNull
  public static ArtistAlbumListFragment newArtistAlbumListFragment(@NonNull Artist artistArg) {
    return new ArtistAlbumListFragmentBuilder(artistArg).build();
  }

  /**
   * Injects the Arguments of this Builder into the {@link ArtistAlbumListFragment} instance
   */
  public static final void injectArguments(@NonNull ArtistAlbumListFragment fragment) {
    // Throws instead of leaving mArtistArg null when the fragment has no arguments or they lack
    // the key.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("artistArg")) {
      throw new IllegalStateException("required argument artistArg is not set");
    }
    fragment.mArtistArg = (Artist)args.getParcelable("artistArg");
  }

  /**
   * Create new Fragment instance that uses this FragmentArgs Builder for creation.
   * @return A new {@link ArtistAlbumListFragment}
   */
  @NonNull
  public ArtistAlbumListFragment build() {
    ArtistAlbumListFragment fragment = new ArtistAlbumListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Creates a new {@link ArtistAlbumListFragment} using this FragmentArgs Builder for creation and re-using given Fragment instance.
   * @return The given Fragment instance
   */
  @NonNull
  public <F extends ArtistAlbumListFragment> F build(@NonNull F fragment) {
    // Hands over this builder's own Bundle, so every fragment built from one builder gets the same
    // Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
