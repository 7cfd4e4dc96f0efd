package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.ArtistDetailsFragment;
import com.vallavel.app.gui.fragments.ArtistDetailsFragmentBuilder;
import com.vallavel.domain.Artist;

import se.emilsjolander.intentbuilder.Extra;
import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * The "artist" key must match the one used by ArtistDetailsActivityIntentBuilder or mArtist is
 * injected as null.
 */
@IntentBuilder
public class ArtistDetailsActivity extends SingleFragmentActivity {

    @Extra("artist")
    Artist mArtist;

    @Override
    protected ArtistDetailsFragment createFragment(Intent intent) {
        // mArtist is already set here because BaseActivity.onCreate injects extras before building
        // the fragment.
        return new ArtistDetailsFragmentBuilder(mArtist).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs the "artist" extra; a missing one leaves mArtist null and this throws.
        setTitle(mArtist.getName());
        // The toolbar sits over the content, so it gets status bar padding and a transparent
        // background.
        replaceMainToolbarWithPadding(getMainToolBar());
        getMainToolBar().setBackgroundResource(R.color.rad_pal_transparent);

        overridePendingTransition(R.anim.rad_slide_in_left_to_right, R.anim.rad_slide_in_right_to_left);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rad_activity_fragment_overlay;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide out replaces the default exit animation.
        overridePendingTransition(R.anim.rad_slide_out_left_to_right, R.anim.rad_slide_out_right_to_left);
    }

    @Override
    protected void injectDependencies(Intent intent) {
        ArtistDetailsActivityIntentBuilder.inject(intent, this);
    }
}
