package com.vallavel.app.gui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallavel.app.R;

public class SearchFragment$$ViewBinder<T extends com.vallavel.app.gui.fragments.SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_search_back_button, "field 'mBackButton' and method 'onBackClick'");
    target.mBackButton = view;
    // The debouncing listener drops a second tap that arrives right after the first, so the
    // activity is not finished twice by a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rad_fragment_search_view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.rad_fragment_search_view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rad_fragment_search_search_box, "field 'mSearchBox'");
    target.mSearchBox = finder.castView(view, R.id.rad_fragment_search_search_box, "field 'mSearchBox'");
    view = finder.findRequiredView(source, R.id.rad_fragment_search_tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.rad_fragment_search_tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.rad_fragment_search_genre_list_fragment_container, "field 'mGenreListFragmentContainer'");
    target.mGenreListFragmentContainer = finder.castView(view, R.id.rad_fragment_search_genre_list_fragment_container, "field 'mGenreListFragmentContainer'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after its view is destroyed.
   */
  @Override public void unbind(T target) {
    target.mBackButton = null;
    target.mViewPager = null;
    target.mSearchBox = null;
    target.mTabLayout = null;
    target.mGenreListFragmentContainer = null;
  }
}
