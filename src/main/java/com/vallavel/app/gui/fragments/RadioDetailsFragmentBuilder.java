package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Radio;

/**
 * Builds a RadioDetailsFragment with its single required argument stored under "radioArg".
 */
public final class RadioDetailsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public RadioDetailsFragmentBuilder(@NonNull Radio radioArg) {
    this.mArguments.putParcelable("radioArg", radioArg);
  }

  @NonNull
  public static RadioDetailsFragment newRadioDetailsFragment(@NonNull Radio radioArg) {
    return new RadioDetailsFragmentBuilder(radioArg).build();
  }

  /**
   * Copies the bundle entry into the fragment's field. It fails early with a clear message if the
   * fragment was created without this builder or without the key.
   */
  public static final void injectArguments(@NonNull RadioDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("radioArg")) {
      throw new IllegalStateException("required argument radioArg is not set");
    }
    // The key must match the one written in the constructor.
    fragment.mRadioArg = (Radio) args.getParcelable("radioArg");
  }

  @NonNull
  public RadioDetailsFragment build() {
    RadioDetailsFragment fragment = new RadioDetailsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends RadioDetailsFragment> F build(@NonNull F fragment) {
    // Every build call shares the same Bundle instance, so fragments built from one builder share
    // their arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
