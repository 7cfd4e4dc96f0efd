package com.vallavel.app.gui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallavel.app.R;

public class FavoriteListFragment$$ViewBinder<T extends FavoriteListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rad_fragment_favorite_radio_list_no_connect_layout, "field 'mNotConnectedLayout'");
    target.mNotConnectedLayout = finder.castView(view, R.id.rad_fragment_favorite_radio_list_no_connect_layout, "field 'mNotConnectedLayout'");
    // The button has both a field and a click binding.
    view = finder.findRequiredView(source, R.id.rad_fragment_favorite_radio_list_connect_button, "field 'mConnectButton' and method 'onConnectClick'");
    target.mConnectButton = finder.castView(view, R.id.rad_fragment_favorite_radio_list_connect_button, "field 'mConnectButton'");
    // The debouncing listener drops rapid repeat taps on the connect button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConnectClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rad_fragment_favorite_radio_list_radio_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rad_fragment_favorite_radio_list_radio_recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Only fields are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mNotConnectedLayout = null;
    target.mConnectButton = null;
    target.mRecyclerView = null;
  }
}
