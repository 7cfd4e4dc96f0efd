package com.vallavel.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallavel.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app tests: one back-end stand-in on a free loopback port for the whole run, which the
 * app's endpoint setting points at before the manifest's Application starts; after each test the
 * process-wide singletons are dropped, as a new process would have them.
 */
public abstract class AppTestSupport {

    /**
     * After each test, the static, non-final, non-primitive fields of these classes are set to
     * null; a new singleton must be listed here, or its state leaks into the next test.
     */
    private static final String[] SINGLETONS = {
            "com.vallavel.business.net.NetServer", "com.vallavel.business.net.ServerApi",
            "com.vallavel.basemodule.bus.BusProvider", "com.vallavel.basemodule.managers.RxManager",
            "com.vallavel.app.managers.PlayerManager", "com.vallavel.app.managers.CurrentTrackManager",
            "com.vallavel.app.managers.NotificationManager", "com.vallavel.business.managers.FavoriteManager",
            "com.vallavel.business.managers.RadioManager", "com.vallavel.business.managers.GenreManager",
            "com.vallavel.business.managers.SessionManager", "com.vallavel.business.managers.LoginManager",
            "com.vallavel.business.managers.LocaleManager", "co.mobiwise.library.RadioManager"};

    protected static BackendServer sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // @BeforeClass runs once per test class, and the static field keeps one server for the
        // whole JVM. Port 0 takes a free port.
        if (sBackend == null) {
            sBackend = BackendServer.start(0);
            // Set before any test launches the app, because the Application reads the endpoint
            // when it starts.
            System.setProperty(RadioApplication.ENDPOINT_PROPERTY, sBackend.getBaseUrl());
        }
    }

    @After
    public void dropSingletons() throws Exception {
        // Stopped first: once the fields are null, getInstance would make a new PlayerManager, and
        // the playing one could not be reached.
        com.vallavel.app.managers.PlayerManager.getInstance().stopRadio();
        for (String name : SINGLETONS) {
            final Class<?> type = Class.forName(name);
            for (Field field : type.getDeclaredFields()) {
                // Final fields cannot be set and primitives cannot hold null, so those keep their
                // values across tests.
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // ButterKnife takes clicks again once the main looper runs; a test's looper ends with it.
        final Field clicksEnabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        clicksEnabled.setBoolean(null, true);
        // reset is not public; it drops the Rx hooks registered during the test.
        final Method reset = rx.plugins.RxJavaPlugins.class.getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(rx.plugins.RxJavaPlugins.getInstance());
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity of the manifest, as a tap on the app's icon would. */
    protected static Activity launchApp() throws Exception {
        // This is null, and a NullPointerException follows, if the manifest has no launcher
        // activity.
        final Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        @SuppressWarnings("unchecked")
        final Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views are shown.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; the app's network answers arrive there. */
    protected static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The wait is 15 s of wall time; the sleeps let the back-end and network threads answer.
        final long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("Timed out waiting for " + what);
    }

    /** The added fragment of the type in the manager or, as pager pages are, in a fragment's own. */
    protected static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        // A null list counts as no fragments.
        if (manager.getFragments() == null) {
            return null;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Null entries and fragments that are not added are not searched.
            final T child = fragment != null && fragment.isAdded() ? findFragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        final List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /** The row of a shown list (a RecyclerView's child) under the view that shows the text; null if none. */
    protected static View rowWithText(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View child = ((ViewGroup) view).getChildAt(i);
                // Inside a RecyclerView, its direct children are the rows, so the search stops
                // there.
                final View row = view instanceof android.support.v7.widget.RecyclerView
                        ? (texts(child).contains(text) ? child : null) : rowWithText(child, text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Taps the shown view under root whose text is text, through its nearest clickable ancestor. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("Nothing shows " + text + " in " + texts(root));
        }
        // Climbs to the nearest clickable ancestor; if there is none, the topmost view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View findText(View view, String text) {
        // Hidden views, and everything under them, are skipped.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
