package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.PlayerFragment;
import com.vallavel.app.gui.fragments.PlayerFragmentBuilder;
import com.vallavel.domain.Radio;

import se.emilsjolander.intentbuilder.Extra;
import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * The "radio" key must match PlayerActivityIntentBuilder; the floating player builds this intent
 * with the current radio.
 */
@IntentBuilder
public class PlayerActivity extends SingleFragmentActivity {

    @Extra("radio")
    @NonNull
    Radio mRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slides up over a still previous screen; finish reverses it.
        overridePendingTransition(R.anim.rad_slide_in_up, R.anim.rad_stay);
        // A null radio, as when no radio is current, throws here.
        setTitle(mRadio.getName());

        // Overlay toolbar with status bar padding, a transparent background and a close icon.
        replaceMainToolbarWithPadding(getMainToolBar());
        getMainToolBar().setBackgroundResource(R.color.rad_pal_transparent);
        getMainToolBar().setNavigationIcon(R.drawable.rad_ic_close_24dp_white);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.rad_stay, R.anim.rad_slide_out_down);
    }

    @Override
    protected PlayerFragment createFragment(Intent intent) {
        return new PlayerFragmentBuilder(mRadio).build();
    }

    @Override
    protected int getLayoutResId() {
        // Layout without the floating player view, so the player never floats over itself.
        return R.layout.rad_activity_fragment_overlay_no_player;
    }

    @Override
    protected void injectDependencies(Intent intent) {
        PlayerActivityIntentBuilder.inject(intent, this);
    }
}
