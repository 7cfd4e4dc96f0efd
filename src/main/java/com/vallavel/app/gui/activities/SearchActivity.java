package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.SearchFragment;

import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * The Class SearchActivity.
 */
@IntentBuilder
public class SearchActivity extends SingleFragmentActivity
{

    @Override
    protected Fragment createFragment(Intent intent)
    {
        return new SearchFragment();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both animations are rad_stay, so the screen opens without a visible transition.
        overridePendingTransition(R.anim.rad_stay, R.anim.rad_stay);
    }

    @Override
    public void finish()
    {
        super.finish();
        // Placed after super.finish() so the closing transition is also rad_stay.
        overridePendingTransition(R.anim.rad_stay, R.anim.rad_stay);
    }

    @Override
    protected void injectDependencies(Intent intent)
    {
        SearchActivityIntentBuilder.inject(intent, this);
    }
}
