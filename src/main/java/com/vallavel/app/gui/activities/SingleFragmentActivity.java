package com.vallavel.app.gui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.vallavel.app.R;
import com.vallavel.app.gui.fragments.BaseFragment;
import com.vallavel.basemodule.exceptions.DeveloperException;

public abstract class SingleFragmentActivity extends BaseActivity
{

    /**
     * Fragments hosted here that implement this interface take over back and home-button handling.
     */
    public interface OnBackPress
    {

        void onBackPress();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // added on first creation.
        if (savedInstanceState == null)
        {
            Fragment frag = getSingleFragment();
            if (frag == null)
            {
                frag = createFragment(getIntent());

                if (frag == null)
                {
                    // Subclasses must return a fragment; null fails fast instead of leaving the
                    // container empty.
                    throw new DeveloperException("Create fragment must not be null");
                }

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.rad_activity_fragment_container, frag).commit();
            }
        }
    }

    /**
     * Creates the fragment.
     */
    protected abstract Fragment createFragment(Intent intent);

    @Override
    protected int getLayoutResId()
    {
        return R.layout.rad_activity_fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The toolbar home button follows the same path as the hardware back button.
                handleBackPress();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks if is push navigation.
     *
     * @return true, if is push navigation
     */
    protected boolean isPushNavigation()
    {
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed()
    {
        handleBackPress();
    }

    /**
     * Handle back press.
     */
    protected void handleBackPress()
    {
        try
        {
            // getSingleFragment casts the container's fragment; one that is not a BaseFragment
            // throws ClassCastException, which is handled below.
            OnBackPress onBackPress = getSingleFragment();
            if (onBackPress != null)
            {
                onBackPress.onBackPress();
            }
            else
            {
                // Falls back to the platform behaviour when the container holds no fragment.
                super.onBackPressed();
            }
        }
        catch (ClassCastException e)
        {
            super.onBackPressed();
        }
    }

    /**
     * Replace fragment.
     *
     * @param fragment the fragment
     */
    protected void replaceSingleFragment(Fragment fragment)
    {
        // Restores the default toolbar before swapping, so a toolbar changed by the previous
        // fragment does not carry over.
        replaceMainToolbar(getDefaultToolbar());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rad_activity_fragment_container, fragment).commit();
    }

    /**
     * Gets the single fragment. Must be use only with singleFragment type
     *
     * @return the fragment
     */
    protected BaseFragment getSingleFragment()
    {
        // Throws ClassCastException if the container holds a fragment that is not a BaseFragment.
        return (BaseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.rad_activity_fragment_container);
    }

}
