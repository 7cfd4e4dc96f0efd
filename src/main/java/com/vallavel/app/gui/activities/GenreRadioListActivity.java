package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.GenreRadioListFragment;
import com.vallavel.app.gui.fragments.GenreRadioListFragmentBuilder;
import com.vallavel.domain.Genre;

import se.emilsjolander.intentbuilder.Extra;
import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * With no key name given, the extra key is the field name "mGenre".
 */
@IntentBuilder
public class GenreRadioListActivity extends SingleFragmentActivity {

    @Extra
    Genre mGenre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.rad_slide_in_left_to_right, R.anim.rad_slide_in_right_to_left);

        // Needs the genre extra; a missing one leaves mGenre null and this throws.
        setTitle(mGenre.getName());
    }

    @Override
    protected GenreRadioListFragment createFragment(Intent intent) {
        // Injection has already run in BaseActivity.onCreate, so mGenre is set.
        return new GenreRadioListFragmentBuilder(mGenre).build();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the slide out replaces the default exit.
        overridePendingTransition(R.anim.rad_slide_out_left_to_right, R.anim.rad_slide_out_right_to_left);
    }

    @Override
    protected void injectDependencies(Intent intent) {
        GenreRadioListActivityIntentBuilder.inject(intent, this);
    }
}
