package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.sellevex.toolkit.ui.AppContext;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.BaseActivity;
import com.vallavel.basemodule.exceptions.DeveloperException;

/**
 * Home screen with a tabbed pager of featured and favorite radios, using its own toolbar as the
 * main one.
 */
public class HomeFragment extends BaseFragment {
	
	private HomePagerAdapter mPagerAdapter;
	
	@Bind(R.id.rad_fragment_home_view_pager)
	ViewPager mViewPager;
	
	@Bind(R.id.rad_fragment_home_toolbar)
	Toolbar mToolbar;
	
	@Bind(R.id.rad_fragment_home_tab_layout)
	TabLayout mTabLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pager's pages are children of this fragment.
		mPagerAdapter = new HomePagerAdapter(getChildFragmentManager());
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mViewPager.setAdapter(mPagerAdapter);
		
		// Tabs take their count and titles from the pager adapter, so the adapter must be set
		// first.
		mTabLayout.setupWithViewPager(mViewPager);
		// Zero elevation keeps the toolbar flat against the tab bar beneath it.
		ViewCompat.setElevation(mToolbar, 0);
		((BaseActivity) getActivity()).replaceMainToolbar(mToolbar);
	}
	
	@Override
	protected int getFragmentLayout() {
		return R.layout.rad_fragment_home;
	}
	
	/**
	 * Two fixed pages; getItem, getPageTitle and getCount must agree on positions 0 and 1.
	 */
	public static class HomePagerAdapter extends FragmentStatePagerAdapter {
		
		public HomePagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		@Override
		public Fragment getItem(int position) {
			BaseRadioListFragment fragment;
			switch (position) {
				case 0:
					fragment = new FeaturedRadioListFragment();
					break;
				case 1:
					fragment = new FavoriteListFragment();
					break;
				default:
					// Any position other than 0 or 1 throws, so raising getCount alone breaks
					// paging.
					throw new DeveloperException("No fragment for this position");
			}
			return fragment;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			String title;
			switch (position) {
				case 0:
					title = AppContext.get().getResources().getString(R.string.rad_featured);
					break;
				case 1:
					title = AppContext.get().getResources().getString(R.string.rad_favorites);
					break;
				default:
					throw new DeveloperException("No title for this position");
			}
			return title;
		}
		
		@Override
		public int getCount() {
			// Must match the cases handled in getItem and getPageTitle.
			return 2;
		}
	}
}
