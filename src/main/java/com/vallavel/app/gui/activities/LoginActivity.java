package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.LoginFragment;

import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * Activity that proposes to login with user account.
 */
@IntentBuilder
public class LoginActivity extends SingleFragmentActivity {

    /**
     * A fresh fragment with no arguments; the screen takes no extras.
     */
    @Override
    protected Fragment createFragment(Intent intent) {
        return new LoginFragment();
    }

    @Override
    protected int getLayoutResId() {
        // Layout without the floating player view, so no player shows on login.
        return R.layout.rad_activity_fragment_no_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string resource overload also updates the toolbar title.
        setTitle(R.string.rad_login);
    }

    @Override
    protected void injectDependencies(Intent intent) {
        LoginActivityIntentBuilder.inject(intent, this);
    }
}
