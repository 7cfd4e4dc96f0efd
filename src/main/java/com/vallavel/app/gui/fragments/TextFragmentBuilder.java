package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Stores the text under the key "text"; injectArguments reads the same key back into mText.
 */
public final class TextFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TextFragmentBuilder(@NonNull String text) {
    mArguments.putString("text", text);
  }

  @NonNull
  public static TextFragment newTextFragment(@NonNull String text) {
    return new TextFragmentBuilder(text).build();
  }

  public static final void injectArguments(@NonNull TextFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key must exist, though its value may be null if stored that way.
    if (!args.containsKey("text")) {
      throw new IllegalStateException("required argument text is not set");
    }
    fragment.mText = args.getString("text");
  }

  @NonNull
  public TextFragment build() {
    TextFragment fragment = new TextFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends TextFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
