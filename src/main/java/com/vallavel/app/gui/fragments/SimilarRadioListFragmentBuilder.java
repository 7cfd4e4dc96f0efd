package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Radio;

/**
 * Stores the radio under the key "radioArg"; injectArguments reads the same key, so both must
 * change together.
 */
public final class SimilarRadioListFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SimilarRadioListFragmentBuilder(@NonNull Radio radioArg) {
    mArguments.putParcelable("radioArg", radioArg);
  }

  @NonNull
  public static SimilarRadioListFragment newSimilarRadioListFragment(@NonNull Radio radioArg) {
    return new SimilarRadioListFragmentBuilder(radioArg).build();
  }

  public static final void injectArguments(@NonNull SimilarRadioListFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // A fragment created without the builder has no arguments and fails here instead of running
      // with a null radio.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("radioArg")) {
      throw new IllegalStateException("required argument radioArg is not set");
    }
    fragment.mRadioArg = (Radio) args.getParcelable("radioArg");
  }

  @NonNull
  public SimilarRadioListFragment build() {
    SimilarRadioListFragment fragment = new SimilarRadioListFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends SimilarRadioListFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
