package com.vallavel.app.gui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.devspark.robototextview.widget.RobotoButton;
import com.facebook.login.widget.LoginButton;
import com.vallavel.app.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binds the login views by id and wires the login button; every view is required, so a layout
 * missing one fails at bind time.
 */
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.rad_fragment_login_email_address_edit_text, "field 'mEmailAddressEditText'");
        target.mEmailAddressEditText = finder.castView(view, R.id.rad_fragment_login_email_address_edit_text, "field 'mEmailAddressEditText'");

        view = finder.findRequiredView(source, R.id.rad_fragment_login_password_edit_text, "field 'mPasswordEditText'");
        target.mPasswordEditText = finder.castView(view, R.id.rad_fragment_login_password_edit_text, "field 'mPasswordEditText'");

        view = finder.findRequiredView(source, R.id.rad_fragment_login_login_button, "field 'mLoginButton' and method 'onLoginClick'");
        target.mLoginButton = finder.castView(view, R.id.rad_fragment_login_login_button, "field 'mLoginButton'");
        // Debouncing drops rapid repeat taps, so one tap produces a single login request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onLoginClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rad_fragment_login_facebook_login_button, "field 'mFacebookLoginButton'");
        target.mFacebookLoginButton = finder.castView(view, R.id.rad_fragment_login_facebook_login_button, "field 'mFacebookLoginButton'");
    }

    /**
     * Clears the references so the fragment does not hold the destroyed view hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.mEmailAddressEditText = null;
        target.mPasswordEditText = null;
        target.mLoginButton = null;
        target.mFacebookLoginButton = null;
    }
}
