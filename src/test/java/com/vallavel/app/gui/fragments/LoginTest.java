package com.vallavel.app.gui.fragments;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.vallavel.app.AppTestSupport;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.LoginActivity;
import com.vallavel.app.gui.activities.LoginActivityIntentBuilder;
import com.vallavel.business.managers.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen: email and password (a wrong pair marks the fields), and the Facebook token
 * that the callback registered on the Facebook button receives.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    private FragmentActivity mActivity;
    private EditText mEmail;
    private EditText mPassword;

    @Before
    public void openLogin() {
        // As on a device without Play services: the Facebook SDK's advertising-id lookup cannot bind.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // setup() takes the activity through create, start and resume, so the login fragment and
        // its fields exist before the lookups below.
        mActivity = Robolectric.buildActivity(LoginActivity.class, new LoginActivityIntentBuilder().build(context())).setup().get();
        mEmail = (EditText) mActivity.findViewById(R.id.rad_fragment_login_email_address_edit_text);
        mPassword = (EditText) mActivity.findViewById(R.id.rad_fragment_login_password_edit_text);
    }

    @Test
    public void emailAndPasswordLogInAndCloseTheScreen() throws Exception {
        // This pair logs in, and the session then holds exactly the token asserted below.
        logIn("alice@example.com", "alice-pass-1");
        waitUntil("login screen closed", mActivity::isFinishing);
        assertEquals("tok-alice-7f3a9c", SessionManager.getInstance().getSession().getToken());
    }

    @Test
    public void wrongPairMarksBothFields() throws Exception {
        logIn("alice@example.com", "bob-pass-2");
        // The wait is on the password field because it carries the message; the email field is
        // marked as well, but only with a single space.
        waitUntil("field errors", () -> mPassword.getError() != null);
        assertEquals(context().getString(R.string.rad_login_error), mPassword.getError().toString());
        // String.valueOf turns a missing error into "null", so an unmarked email field fails the
        // assertion instead of throwing.
        assertEquals(" ", String.valueOf(mEmail.getError()));
        assertFalse(mActivity.isFinishing());
        // A rejected pair leaves no valid session behind.
        assertFalse(SessionManager.getInstance().isSessionValid());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void facebookTokenLogsAliceIn() throws Exception {
        // The callback LoginFragment registered on its LoginButton, as its CallbackManager holds it.
        final Field managerField = LoginFragment.class.getDeclaredField("mCallbackManager");
        // The field is private in LoginFragment, so it is opened to reflection before it is read.
        managerField.setAccessible(true);
        final Object manager = managerField.get(mActivity.getSupportFragmentManager()
                .findFragmentById(R.id.rad_activity_fragment_container));
        final Field callbacksField = CallbackManagerImpl.class.getDeclaredField("callbacks");
        callbacksField.setAccessible(true);
        // The CallbackManager keeps one entry per request code; the login button's entry sits
        // under the Login request code.
        final Object registered = ((Map<Integer, Object>) callbacksField.get(manager))
                .get(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
        // The entry wraps the fragment's callback in a captured field named val$callback; if the
        // SDK changes that field's name, this lookup throws NoSuchFieldException.
        final Field callbackField = registered.getClass().getDeclaredField("val$callback");
        callbackField.setAccessible(true);
        final FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) callbackField.get(registered);

        // Only the token string, app id, user id and the granted "email" permission are given; the
        // remaining arguments are left null.
        final AccessToken token = new AccessToken("fb-token-alice-0001", "test-app", "fb-user-alice",
                Collections.singleton("email"), null, null, null, null);
        // Calling onSuccess directly skips the Facebook login UI. The uid asserted below shows
        // that the app resolved this token to the contact-alice account.
        callback.onSuccess(new LoginResult(token, Collections.singleton("email"), Collections.<String>emptySet()));
        waitUntil("login screen closed", mActivity::isFinishing);
        assertEquals("contact-alice", SessionManager.getInstance().getSession().getUid());
    }

    private void logIn(String email, String password) {
        mEmail.setText(email);
        mPassword.setText(password);
        // The button is clicked only after both fields are set, so it reads the full pair.
        mActivity.findViewById(R.id.rad_fragment_login_login_button).performClick();
    }
}
