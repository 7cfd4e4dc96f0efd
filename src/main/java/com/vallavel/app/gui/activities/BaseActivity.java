package com.vallavel.app.gui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.vallavel.app.BuildConfig;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventActivityLifecycle;
import com.vallavel.app.bus.EventRadio;
import com.vallavel.app.gui.views.layouts.floatingplayer.FloatingPlayer;
import com.vallavel.app.gui.views.layouts.floatingplayer.PlayerFloatingView;
import com.vallavel.app.managers.PlayerManager;
import com.vallavel.app.utils.SnackbarUtils;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.bus.EventLogout;
import com.vallavel.domain.Radio;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.palaima.debugdrawer.DebugDrawer;
import io.palaima.debugdrawer.fps.FpsModule;
import io.palaima.debugdrawer.log.LogModule;
import io.palaima.debugdrawer.module.BuildModule;
import io.palaima.debugdrawer.module.DeviceModule;
import io.palaima.debugdrawer.module.DrawerModule;
import io.palaima.debugdrawer.module.SettingsModule;
import io.palaima.debugdrawer.picasso.PicassoModule;
import io.palaima.debugdrawer.scalpel.ScalpelModule;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.takt.Seat;
import jp.wasabeef.takt.Takt;

import org.apache.commons.lang3.StringUtils;

/**
 * Base class for activities.
 * <p/>
 * WARNING: All classes extending BaseActivity should be annotated with
 * {@link se.emilsjolander.intentbuilder.IntentBuilder}
 * in order to work properly regarding dependency injection.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private DebugDrawer mDebugDrawer;
    /**
     * Holds bus subscriptions that must be unregistered in onDestroy.
     */
    private Object mEventBusListener;
    private FloatingPlayer mFloatingPlayer;
    private Dialog mDialog;

    private Toolbar mCurrentToolbar;
    /**
     * Both flags default to true and are overridden only by activity meta-data.
     */
    private boolean mIsSessionRequired = true;
    private boolean mHasActionBar = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so extras are in fields before any fragment or view code
        // reads them.
        injectDependencies(getIntent());

        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; tablets keep any orientation.
        final boolean isTablet = getResources().getBoolean(R.bool.rad_is_tablet);
        if (!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must run before the toolbar is set up, since configureActionBar reads mHasActionBar.
        extractMetadata();
        setContentView(getLayoutResId());

        replaceMainToolbar(getDefaultToolbar());

        // Anonymous listener, so only this object's methods are registered with the bus, not the
        // activity itself.
        mEventBusListener = new Object() {

            @Subscribe
            public void onEventRadio(EventRadio event) {
                // Play and pause show the player; any other state hides it.
                final boolean shouldShow = event.getState() == PlayerManager.STATE_PLAY
                        || event.getState() == PlayerManager.STATE_PAUSE;
                // Animates on the first play, when no floating player exists yet, and always on
                // stop.
                final boolean shouldAnimate = (event.getState() == PlayerManager.STATE_PLAY && mFloatingPlayer == null)
                        || (event.getState() == PlayerManager.STATE_STOP);
                showCurrentlyPlaying(shouldShow, shouldAnimate);
            }

            @Subscribe
            public void onEventLogout(final EventLogout event) {
                SnackbarUtils.showInfo(findViewById(android.R.id.content), getString(R.string.rad_logged_out));
            }
        };
        BusProvider.getBus().register(mEventBusListener);
        mDebugDrawer = new DebugDrawer.Builder(this).modules(getDrawerModules()).build();
        // Shows the player without animation when playing or when a radio was played earlier.
        showCurrentlyPlaying(PlayerManager.getInstance().isPlaying() || PlayerManager.getInstance().getLastPlayedRadio() != null, false);

    }

    private void showCurrentlyPlaying(boolean show, boolean animate) {
        // Layouts without this view get no floating player.
        PlayerFloatingView playerFloatingView = (PlayerFloatingView) findViewById(R.id.rad_activity_player_view);
        if (playerFloatingView != null) {
            if (show) {
                // A new floating player is made on every show call, replacing the reference to the
                // previous one.
                mFloatingPlayer = FloatingPlayer.make(playerFloatingView);
                mFloatingPlayer.setCurrentRadio(PlayerManager.getInstance().getCurrentRadio());
                mFloatingPlayer.showView(animate);
                mFloatingPlayer.setCallback(new PlayerFloatingView.Callback() {
                    @Override
                    public void onClick() {
                        super.onClick();
                        final Radio radio = PlayerManager.getInstance().getCurrentRadio();
                        // Opens the player for whatever radio is current at click time, not at
                        // show time.
                        final Intent intent = new PlayerActivityIntentBuilder(radio).build(BaseActivity.this);
                        startActivity(intent);
                    }
                });
            } else if (mFloatingPlayer != null) {
                mFloatingPlayer.dismiss();
                mFloatingPlayer = null;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-injects so fields match the newest intent when the activity is reused.
        injectDependencies(intent);
    }

    @NonNull
    private DrawerModule[] getDrawerModules() {
        final List<DrawerModule> drawerModules = new ArrayList<>();

        // Debug builds get the view inspector, FPS overlay, log and image cache modules; all
        // builds get build, device and settings.
        if (BuildConfig.BUILD_TYPE.contains("debug")) {
            drawerModules.add(new ScalpelModule(this));
            // Samples frame rate every 250 ms and draws it bottom right.
            drawerModules.add(new FpsModule(Takt.stock(getApplication()).seat(Seat.BOTTOM_RIGHT).interval(250).color(Color.BLACK).size(12).alpha(0.6f)));
        }
        drawerModules.add(new BuildModule(this));
        if (BuildConfig.BUILD_TYPE.contains("debug")) {
            drawerModules.add(new LogModule());
            drawerModules.add(new PicassoModule(Picasso.with(this)));
        }
        drawerModules.add(new DeviceModule(this));
        drawerModules.add(new SettingsModule(this));
        return drawerModules.toArray(new DrawerModule[drawerModules.size()]);
    }

    /**
     * Gets the status bar height.
     *
     * @return The height of the status bar in pixels.
     */
    public int getStatusBarHeight() {
        int result = 0;
        // Returns 0 when the platform has no such dimension.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void configureActionBar(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                if (hasMetaActionBar()) {
                    actionBar.show();
                    // The main screen shows a menu icon; other screens show a back arrow.
                    if (BaseActivity.this instanceof MainActivity) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setHomeButtonEnabled(true);
                        actionBar.setDisplayShowHomeEnabled(true);
                        actionBar.setHomeAsUpIndicator(R.drawable.rad_ic_menu_white_24dp);
                    } else {
                        actionBar.setHomeAsUpIndicator(R.drawable.rad_ic_arrow_back_white_24dp);
                        actionBar.setDisplayHomeAsUpEnabled(true);
                    }
                } else {
                    // Activities with hasActionBar set to false in meta-data keep the toolbar but
                    // hide the bar.
                    actionBar.hide();
                }
            }
        }
    }

    /**
     * Returns the main toolbar (new style) of the activity.
     *
     * @return The main toolbar of the activity, or null if the activity does not use a toolbar.
     */
    @Nullable
    public Toolbar getMainToolBar() {
        return mCurrentToolbar;
    }

    /**
     * Gets the layout resource id for the activity.
     *
     * @return The activity content view resource id.
     */
    protected abstract int getLayoutResId();

    /**
     * Injects all the dependencies from the given intent.
     *
     * @param intent The intent to be injected.
     */
    protected abstract void injectDependencies(Intent intent);

    /**
     * Returns the default toolbar of the activity if it uses one.
     * By default, it returns the view with the default toolbar id.
     * If the given activity does not use a toolbar, it should override this method and returns null.
     *
     * @return The default toolbar of the activity or null if the activity does not use a toolbar.
     */
    @Nullable
    protected Toolbar getDefaultToolbar() {
        return (Toolbar) findViewById(getDefaultToolbarId());
    }

    /**
     * Returns the default toolbar id of the activity.
     * The returned toolbar is the one used by the activity.
     * By default, it returns the default toolbar id {@link R#id#rad_toolbar}.
     *
     * @return The default toolbar id of the activity.
     */
    protected int getDefaultToolbarId() {
        return R.id.rad_toolbar;
    }

    /**
     * Replace the main toolbar of the activity by the given parameter but add status bar padding on top of it.
     * Use this methods instead of {@link #replaceMainToolbar(Toolbar)} when the toolbar is alone on top of the page.
     *
     * @param toolbar Toolbar which should become the main toolbar of the activity.
     */
    public void replaceMainToolbarWithPadding(Toolbar toolbar) {
        replaceMainToolbar(toolbar);
        //add status bar padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only from Lollipop, where content can draw under the status bar; only the top
            // padding changes.
            toolbar.setPadding(toolbar.getPaddingLeft(), getStatusBarHeight(),
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }

    /**
     * Replace the main toolbar of the activity by the given parameter.
     * This method handle the fact that gui can have multiple toolbar.
     *
     * @param toolbar Toolbar which should become the main toolbar of the activity.
     */
    public void replaceMainToolbar(Toolbar toolbar) {
        // A null toolbar leaves the current toolbar unchanged.
        if (toolbar != null) {
            //hide current toolbar
            if (mCurrentToolbar != null) {
                // Hides the old toolbar so only one is visible at a time.
                mCurrentToolbar.setVisibility(View.GONE);
            }
            //show new toolbar
            mCurrentToolbar = toolbar;
            mCurrentToolbar.setVisibility(View.VISIBLE);
            configureActionBar(mCurrentToolbar);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // Mirrors the title onto the current toolbar too.
        setBaseTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setBaseTitle(title);
    }

    private void setBaseTitle(CharSequence title) {
        // Without a toolbar only the window title is set.
        if (getMainToolBar() == null) return;
        getMainToolBar().setTitle(title);
        final View logo = getMainToolBar().findViewById(R.id.rad_toolbar_logo);
        if (logo != null) {
            // The logo shows only when the title is empty or null.
            logo.setVisibility(StringUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        }
    }

    private void extractMetadata() {
        try {
            // Reads hasActionBar and sessionRequired from the activity's manifest meta-data.
            final ActivityInfo activityInfo = getPackageManager()
                    .getActivityInfo(getComponentName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
            final Bundle metaData = activityInfo.metaData;
            if (metaData != null) {
                mHasActionBar = metaData.getBoolean("hasActionBar", true);
                mIsSessionRequired = metaData.getBoolean("sessionRequired", true);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public boolean hasMetaActionBar() {
        return mHasActionBar;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no bus event reaches a destroyed activity.
        BusProvider.getBus().unregister(mEventBusListener);
        mEventBusListener = null;

        // Cancels the dialog so it is not left attached to a destroyed window.
        if (mDialog != null) {
            mDialog.cancel();
        }

        BusProvider.getBus().post(new EventActivityLifecycle(EventActivityLifecycle.ON_DESTROY));

        super.onDestroy();
    }

    public void showDialog(final Dialog dialog) {
        // Only one dialog is kept; a new one cancels the previous.
        if (mDialog != null) {
            mDialog.cancel();
        }
        mDialog = dialog;
        // The dialog is stored even when finishing, but only shown otherwise.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mDebugDrawer != null) {
            mDebugDrawer.onStart();
        }
        BusProvider.getBus().post(new EventActivityLifecycle(EventActivityLifecycle.ON_START));
    }

    @Override
    protected void onStop() {
        if (mDebugDrawer != null) {
            mDebugDrawer.onStop();
        }
        super.onStop();
    }
}
