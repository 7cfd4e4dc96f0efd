package com.vallavel.app.gui.fragments;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.vallavel.app.R;
import com.vallavel.app.gui.activities.LoginActivityIntentBuilder;
import com.vallavel.app.gui.adapters.BaseRadioAdapter;
import com.vallavel.app.gui.presenters.FavoriteListPresenter;
import com.vallavel.app.gui.views.mvpviews.FavoriteListMvpView;
import com.vallavel.domain.Radio;

public class FavoriteListFragment extends BaseRadioListFragment<FavoriteListMvpView, FavoriteListPresenter> implements FavoriteListMvpView {
    @Bind(R.id.rad_fragment_favorite_radio_list_no_connect_layout)
    ViewGroup mNotConnectedLayout;
    @Bind(R.id.rad_fragment_favorite_radio_list_connect_button)
    Button mConnectButton;

    /**
     * Bound by the same id getContentViewId returns, so it is the same view the base class looks
     * up.
     */
    @Bind(R.id.rad_fragment_favorite_radio_list_radio_recycler_view)
    RecyclerView mRecyclerView;
    @Override
    protected void fetchData(boolean isRefresh) {
        getPresenter().fetchFavoriteList(isRefresh);
    }

    @Override
    protected int getEmptyViewId() {
        return R.id.rad_fragment_favorite_radio_list_empty_view;
    }

    @Override
    protected int getContentViewId() {
        return R.id.rad_fragment_favorite_radio_list_radio_recycler_view;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.rad_fragment_favorite_radio_list_error_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rad_fragment_favorite_radio_list_loading_view;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_favorite_radio_list;
    }


    @Override
    public void showContent() {
        super.showContent();
        // The not-connected panel is not an LCE view, so it is hidden by hand when content
        // appears.
        mNotConnectedLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.rad_fragment_favorite_radio_list_connect_button)
    public void onConnectClick(View v){

        startActivity(new LoginActivityIntentBuilder().build(getActivity()));
    }

    @Override
    @NonNull
    public FavoriteListPresenter createPresenter() {
        return new FavoriteListPresenter();
    }

    @Override
    public void onNotConnected() {

        // Replaces all LCE views with the login prompt; the loading view is left as it is.
        mNotConnectedLayout.setVisibility(View.VISIBLE);

        getContentView().setVisibility(View.GONE);
        getErrorView().setVisibility(View.GONE);
        getEmptyView().setVisibility(View.GONE);
    }

    @Override
    public void onAdd(Radio radio) {
        BaseRadioAdapter adapter = (BaseRadioAdapter)mRecyclerView.getAdapter();
        // Syncs the base state with the adapter's current list before the change; the adapter
        // observer syncs it again after.
        super.setData(adapter.getData());
        // Goes through the bound view's adapter, which is the adapter set in the base
        // onViewCreated.
        adapter.add(radio);
    }

    @Override
    public void onRemove(Radio radio) {
        BaseRadioAdapter adapter = (BaseRadioAdapter)mRecyclerView.getAdapter();
        super.setData(adapter.getData());
        adapter.remove(radio);
    }

}
