package com.vallavel.app.gui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.devspark.robototextview.widget.RobotoButton;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.vallavel.app.R;
import com.vallavel.app.gui.presenters.LoginPresenter;
import com.vallavel.app.gui.views.mvpviews.LoginMvpView;
import com.vallavel.app.helpers.DialogHelper;
import com.vallavel.domain.Account;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Login screen: collects email and password or a Facebook token and hands them to the presenter;
 * the presenter reports back through the LoginMvpView callbacks below.
 */
public class LoginFragment extends MvpFragment<LoginMvpView, LoginPresenter> implements LoginMvpView {

    @Bind(R.id.rad_fragment_login_email_address_edit_text)
    MaterialEditText mEmailAddressEditText;

    @Bind(R.id.rad_fragment_login_password_edit_text)

    MaterialEditText mPasswordEditText;
    @Bind(R.id.rad_fragment_login_login_button)
    RobotoButton mLoginButton;

    @Bind(R.id.rad_fragment_login_facebook_login_button)
    LoginButton mFacebookLoginButton;

    private CallbackManager mCallbackManager;

    // <editor-fold desc="Live cycle">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Compares two string literals, so this block never runs and the fields start empty.
        if ("release".equals("debug")) {
            mEmailAddressEditText.setText("test.user@mail.example");
            mPasswordEditText.setText("PASSWORD_PLACEHOLDER");
        }

        // The callback manager must exist before registerCallback below and before any activity
        // result arrives, since onActivityResult dereferences it.
        mCallbackManager = CallbackManager.Factory.create();
        // Makes the Facebook login result come back to this fragment's onActivityResult rather
        // than only to the host activity.
        mFacebookLoginButton.setFragment(this);
        mFacebookLoginButton.setReadPermissions("email");
        mFacebookLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String token = loginResult.getAccessToken().getToken();
                getPresenter().loginFacebook(token);
            }

            @Override
            public void onCancel() {
                // Clears any partial Facebook session so the next attempt starts from a logged-out
                // state.
                LoginManager.getInstance().logOut();
            }

            @Override
            public void onError(FacebookException error) {
                LoginManager.getInstance().logOut();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Facebook SDK; without this the registered callback is never
        // invoked.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
    // </editor-fold>

    // <editor-fold desc="UI interaction">
    @OnClick(R.id.rad_fragment_login_login_button)
    public void onLoginClick(View view) {
        String email = mEmailAddressEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();

        // Empty fields are passed on as empty strings; no validation happens here.
        getPresenter().login(email, password);
    }
    // </editor-fold>

    // <editor-fold desc="Util">
    private void launchMainActivity() {
        // The activity is finished rather than a new one started, so the screen underneath is what
        // the user returns to.
        getActivity().finish();
        // Must follow finish() so the zoom-out exit animation applies to this activity's close.
        getActivity().overridePendingTransition(0, R.anim.rad_zoom_out);
    }
    // </editor-fold>

    // <editor-fold desc="MVP">
    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_login;
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginSuccess(Account account) {
        launchMainActivity();
    }

    @Override
    public void onLoginFail(Throwable e) {
        showDialog(DialogHelper.getGenericErrorDialog(getActivity()).build());
        // Also drops the Facebook session so a failed server login does not leave the user half
        // signed in.
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onLoginFailUnauthorized(Throwable e) {
        // A single space marks the email field as in error without showing text; the message goes
        // only under the password field.
        mEmailAddressEditText.setError(" ");
        mPasswordEditText.setError(getString(R.string.rad_login_error));
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onLoginLoading(boolean isLoading) {
        if (isLoading) {
            // Each loading call shows a fresh progress dialog; a false call is needed to dismiss
            // it.
            showDialog(DialogHelper.getProgressDialog(getActivity()).build());
        } else {
            cancelDialog();
        }
    }
    // </editor-fold>

}
