package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Radio;

/**
 * Builds PlayerFragment instances with their required radio argument and reads it back into the
 * fragment.
 */
public final class PlayerFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    public PlayerFragmentBuilder(@NonNull Radio radio) {
        // The "radio" key must match the one read in injectArguments.
        mArguments.putParcelable("radio", radio);
    }

    @NonNull
    public static PlayerFragment newPlayerFragment(@NonNull Radio radio) {
        return new PlayerFragmentBuilder(radio).build();
    }

    /**
     * Throws rather than leaving mRadio null when the fragment was made without this builder.
     */
    public static final void injectArguments(@NonNull PlayerFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("radio")) {
            throw new IllegalStateException("required argument radio is not set");
        }
        fragment.mRadio = (Radio) args.getParcelable("radio");
    }

    @NonNull
    public PlayerFragment build() {
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    @NonNull
    public <F extends PlayerFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
