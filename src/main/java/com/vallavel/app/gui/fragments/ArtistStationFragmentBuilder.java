package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Artist;

/**
 * Puts the artist under the "artistArg" key. injectArguments reads the same key back into
 * mArtistArg, so the two must change together.
 */
public final class ArtistStationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ArtistStationFragmentBuilder(@NonNull Artist artistArg) {
    mArguments.putParcelable("artistArg", artistArg);
  }

  /**
   * Creates new instance of {@link ArtistStationFragment} that uses this
   * Builder for creation.
   */
  @NonNull
  public static ArtistStationFragment newArtistStationFragment(@NonNull Artist artistArg) {
    return new ArtistStationFragmentBuilder(artistArg).build();
  }

  /**
   * Injects the Arguments of this Builder into the {@link ArtistStationFragment} instance
   */
  public static final void injectArguments(@NonNull ArtistStationFragment fragment) {
    // Throws instead of leaving mArtistArg null when the fragment was made without arguments or
    // they lack the key.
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
   * @return A new {@link ArtistStationFragment}
   */
  @NonNull
  public ArtistStationFragment build() {
    ArtistStationFragment fragment = new ArtistStationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Creates a new {@link ArtistStationFragment} using this FragmentArgs Builder for creation and re-using given Fragment instance.
   * @return The given Fragment instance
   */
  @NonNull
  public <F extends ArtistStationFragment> F build(@NonNull F fragment) {
    // Hands over this builder's own Bundle, so fragments built from one builder share the same
    // Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
