package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.GenreListFragmentBuilder;
import com.vallavel.domain.Genre;

import se.emilsjolander.intentbuilder.Extra;
import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * The "genreParent" key must match GenreActivityIntentBuilder.
 */
@IntentBuilder
public class GenreActivity extends SingleFragmentActivity {

    /**
     * Null shows the root genre list with the default title.
     */
    @Nullable
    @Extra("genreParent")
    Genre mGenreParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.rad_slide_in_left_to_right, R.anim.rad_slide_in_right_to_left);

        // Without a parent genre the title stays unchanged.
        if (mGenreParent != null) {
            setTitle(mGenreParent.getName());
        }
    }

    @Override
    protected Fragment createFragment(Intent intent) {
        GenreListFragmentBuilder fragmentBuilder = new GenreListFragmentBuilder();
        if (mGenreParent != null) {
            // The parent is passed only when present, so the fragment can tell root from sub
            // genres.
            fragmentBuilder.parentGenre(mGenreParent);
        }
        return fragmentBuilder.build();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the slide out replaces the default exit.
        overridePendingTransition(R.anim.rad_slide_out_left_to_right, R.anim.rad_slide_out_right_to_left);
    }

    @Override
    protected void injectDependencies(Intent intent) {
        GenreActivityIntentBuilder.inject(intent, this);
    }
}
