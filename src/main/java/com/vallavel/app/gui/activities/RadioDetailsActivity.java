package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.RadioDetailsFragment;
import com.vallavel.app.gui.fragments.RadioDetailsFragmentBuilder;
import com.vallavel.domain.Radio;

import se.emilsjolander.intentbuilder.Extra;
import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * The Class RadioDetailsActivity.
 */
@IntentBuilder
public class RadioDetailsActivity extends SingleFragmentActivity
{

    /**
     * Radio argument.
     */
    @Extra("radio")
    Radio mRadioArg;

    /*
     * (non-Javadoc)
     *
     * @see com.vallavel.app.gui.activities.SingleFragmentActivity#createFragment(android.content.Intent)
     */
    @Override
    protected RadioDetailsFragment createFragment(Intent intent)
    {
        // Relies on mRadioArg having been filled from the intent before the fragment is created;
        // with no "radio" extra it is null here.
        return new RadioDetailsFragmentBuilder(mRadioArg).build();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vallavel.app.gui.activities.SingleFragmentActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so that the intent extras have already been injected into
        // mRadioArg; a missing "radio" extra makes this throw.
        setTitle(mRadioArg.getName());

        replaceMainToolbarWithPadding(getMainToolBar());

        // The toolbar is made transparent so the details fragment can show beneath it in the
        // overlay layout.
        getMainToolBar().setBackgroundResource(R.color.rad_pal_transparent);

        // Called right after the activity is created so the entering slide replaces the default
        // open animation.
        overridePendingTransition(R.anim.rad_slide_in_left_to_right,
                R.anim.rad_slide_in_right_to_left);
    }

    @Override
    protected int getLayoutResId()
    {
        // Overrides the parent's plain container layout with the overlay variant.
        return R.layout.rad_activity_fragment_overlay;
    }

    @Override
    public void finish()
    {
        super.finish();
        // Must follow super.finish() so the closing slide replaces the default exit animation.
        overridePendingTransition(R.anim.rad_slide_out_left_to_right,
                R.anim.rad_slide_out_right_to_left);
    }

    @Override
    protected void injectDependencies(Intent intent)
    {
        RadioDetailsActivityIntentBuilder.inject(intent, this);
    }
}
