package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.domain.Radio;

public final class TrackListFragmentBuilder {

	private final Bundle mArguments = new Bundle();

	/**
	 * The radio is stored under "radioArg", the key that injectArguments reads back.
	 */
	public TrackListFragmentBuilder(@NonNull Radio radioArg) {
		mArguments.putParcelable("radioArg", radioArg);
	}

	@NonNull
    public static TrackListFragment newTrackListFragment(@NonNull Radio radioArg) {
        return new TrackListFragmentBuilder(radioArg).build();
    }

	/**
	 * Throws IllegalStateException when arguments are absent or lack "radioArg", so a fragment not
	 * built here fails early.
	 */
	public static final void injectArguments(@NonNull TrackListFragment fragment) {
		Bundle args = fragment.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
		}

		if (!args.containsKey("radioArg")) {
			throw new IllegalStateException("required argument radioArg is not set");
		}
		fragment.mRadioArg = (Radio) args.getParcelable("radioArg");
	}

	@NonNull
    public TrackListFragment build() {
		TrackListFragment fragment = new TrackListFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}

	@NonNull
    public <F extends TrackListFragment> F build(@NonNull F fragment) {
		fragment.setArguments(mArguments);
		return fragment;
	}

}
