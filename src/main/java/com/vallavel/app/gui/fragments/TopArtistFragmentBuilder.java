package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Radio;

/**
 * Stores the radio under "radioArg"; injectArguments must use the same key and Radio must stay
 * Parcelable.
 */
public final class TopArtistFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TopArtistFragmentBuilder(@NonNull Radio radioArg) {
    mArguments.putParcelable("radioArg", radioArg);
  }

  @NonNull
  public static TopArtistFragment newTopArtistFragment(@NonNull Radio radioArg) {
    return new TopArtistFragmentBuilder(radioArg).build();
  }

  public static final void injectArguments(@NonNull TopArtistFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Reached when the fragment was created directly instead of through this builder.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("radioArg")) {
      throw new IllegalStateException("required argument radioArg is not set");
    }
    fragment.mRadioArg = (Radio) args.getParcelable("radioArg");
  }

  @NonNull
  public TopArtistFragment build() {
    TopArtistFragment fragment = new TopArtistFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends TopArtistFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
