package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builds LocalWebViewFragment with the required path argument stored in a Bundle.
 */
public final class LocalWebViewFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public LocalWebViewFragmentBuilder(@NonNull String path) {
    // Key "path" must match the one checked and read in injectArguments.
    mArguments.putString("path", path);
  }

  @NonNull
  public static LocalWebViewFragment newLocalWebViewFragment(@NonNull String path) {
    return new LocalWebViewFragmentBuilder(path).build();
  }

  /**
   * Throws when arguments or the path key are absent; a path stored as null still passes and is
   * assigned.
   */
  public static final void injectArguments(@NonNull LocalWebViewFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("path")) {
      throw new IllegalStateException("required argument path is not set");
    }
    fragment.mPath =  args.getString("path");
  }

  @NonNull
  public LocalWebViewFragment build() {
    LocalWebViewFragment fragment = new LocalWebViewFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends LocalWebViewFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
