package com.vallavel.app.gui.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.vallavel.app.R;

/**
 * Binds the pager, toolbar and tab layout of HomeFragment; each is required, and bind throws if
 * its id is missing from the layout.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_home_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.rad_fragment_home_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rad_fragment_home_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.rad_fragment_home_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rad_fragment_home_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.rad_fragment_home_tab_layout, "field 'mTabLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears all three view references on unbind so the fragment does not keep the destroyed view
    // hierarchy.
    target.mViewPager = null;
    target.mToolbar = null;
    target.mTabLayout = null;
  }
}
