package com.vallavel.business.managers;

import android.os.Looper;

import com.squareup.otto.Subscribe;
import com.vallavel.app.AppTestSupport;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.bus.EventLogin;
import com.vallavel.business.exceptions.ServerUnauthorizedException;
import com.vallavel.domain.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in through the back-end stand-in: the session is saved and EventLogin posted on success,
 * a 401 reaches the caller as ServerUnauthorizedException.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest extends AppTestSupport {

    /**
     * Synchronized: onNext and onError may run on the HTTP thread while the test thread polls the
     * list.
     */
    private final List<Object> mResults = Collections.synchronizedList(new ArrayList<>());
    private final List<EventLogin> mLoginEvents = new ArrayList<>();

    @Subscribe
    public void onEventLogin(EventLogin event) {
        mLoginEvents.add(event);
    }

    @Test
    public void goodPasswordSavesSessionAndPostsLogin() {
        // Registered only around the login, so the count covers just the event that login posts.
        BusProvider.getBus().register(this);
        Object result = await(LoginManager.getInstance().login("alice@example.com", "alice-pass-1"));
        BusProvider.getBus().unregister(this);

        assertTrue(result instanceof Account);
        Account session = SessionManager.getInstance().getSession();
        assertNotNull(session);
        assertEquals("contact-alice", session.getUid());
        assertEquals("tok-alice-7f3a9c", session.getToken());
        assertEquals(1, mLoginEvents.size());
    }

    @Test
    public void wrongPasswordGivesUnauthorizedAndNoSession() {
        // A real account's email with another account's password gives a 401.
        Object result = await(LoginManager.getInstance().login("bob@example.com", "alice-pass-1"));

        assertTrue(String.valueOf(result), result instanceof ServerUnauthorizedException);
        assertFalse(SessionManager.getInstance().isSessionValid());
    }

    /**
     * Subscribes on the calling thread (Retrofit answers on its HTTP thread) and idles the main
     * looper, where the bus delivers, until the first item or error arrives.
     */
    private Object await(Observable<Account> observable) {
        observable.subscribe(new Subscriber<Account>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mResults.add(e);
            }

            @Override
            public void onNext(Account account) {
                mResults.add(account);
            }
        });
        // Poll at most 200 times 50 ms, about 10 s, and idle the main looper each round.
        for (int i = 0; i < 200 && mResults.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Idle once more so that main-thread work posted with the result, such as the bus event,
        // runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one of onNext or onError must have arrived, not both and not none.
        assertEquals(1, mResults.size());
        return mResults.get(0);
    }
}
