package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.TrackListBlurFragmentBuilder;
import com.vallavel.domain.Radio;

import se.emilsjolander.intentbuilder.Extra;
import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * The last tracks of a radio over its blurred picture; opened from the player.
 */
@IntentBuilder
public class TrackListActivity extends SingleFragmentActivity {

    @Extra
    Radio mRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the Radio extra to be injected by now, or getName has no radio to read.
        setTitle(mRadio.getName());
        // Overlay toolbar with status bar padding and a transparent background, as in the player.
        replaceMainToolbarWithPadding(getMainToolBar());
        getMainToolBar().setBackgroundResource(R.color.rad_pal_transparent);
    }

    @Override
    protected Fragment createFragment(Intent intent) {
        return new TrackListBlurFragmentBuilder(mRadio).build();
    }

    @Override
    protected int getLayoutResId() {
        // Overlay layout without the player bar, because this screen is opened from the player.
        return R.layout.rad_activity_fragment_overlay_no_player;
    }

    @Override
    protected void injectDependencies(Intent intent) {
        TrackListActivityIntentBuilder.inject(intent, this);
    }
}
