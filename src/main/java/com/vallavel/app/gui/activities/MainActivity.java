package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.HomeFragment;
import com.vallavel.app.gui.fragments.NearbyRadioListFragment;
import com.vallavel.business.managers.LoginManager;
import com.vallavel.business.managers.SessionManager;

import se.emilsjolander.intentbuilder.IntentBuilder;

/**
 * The launcher screen: the home pager, and a navigation drawer opened by the home button.
 */
@IntentBuilder
public class MainActivity extends SingleFragmentActivity {

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.rad_activity_main_drawer_layout);
        mNavigationView = (NavigationView) findViewById(R.id.rad_activity_main_navigation_view);
        // A method reference keeps the handler private instead of the activity implementing the
        // listener interface.
        mNavigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);
    }

    @Override
    protected Fragment createFragment(Intent intent) {
        // The intent is ignored, and the launcher always opens on the home pager.
        return new HomeFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rad_activity_main;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Log in or Log out, as the session stands when the drawer opens.
            final Menu menu = mNavigationView.getMenu();
            final boolean isLogged = SessionManager.getInstance().isSessionValid();
            menu.findItem(R.id.rad_menu_main_login).setVisible(!isLogged);
            menu.findItem(R.id.rad_menu_main_logout).setVisible(isLogged);
            // The menu is adjusted before the drawer opens. Both items come from one flag, so
            // exactly one of Log in and Log out shows.
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        // Other items keep the default handling.
        return super.onOptionsItemSelected(item);
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes first for every item, including logout, which stays on this screen.
        mDrawerLayout.closeDrawers();
        switch (item.getItemId()) {
            case R.id.rad_menu_main_home:
                replaceSingleFragment(new HomeFragment());
                // The title follows the fragment swapped in. The activities started below leave it
                // unchanged.
                setTitle(R.string.app_name);
                break;
            case R.id.rad_menu_main_nearby:
                replaceSingleFragment(new NearbyRadioListFragment());
                setTitle(R.string.rad_nearby);
                break;
            case R.id.rad_menu_main_search:
                startActivity(new SearchActivityIntentBuilder().build(this));
                break;
            case R.id.rad_menu_main_login:
                startActivity(new LoginActivityIntentBuilder().build(this));
                break;
            case R.id.rad_menu_main_logout:
                // Only the session changes here. The menu items are evaluated again the next time
                // the drawer opens.
                LoginManager.getInstance().logout();
                break;
        }
        // Returning true marks the item as selected, for every id including unknown ones.
        return true;
    }

    @Override
    protected void injectDependencies(Intent intent) {
        MainActivityIntentBuilder.inject(intent, this);
    }
}
