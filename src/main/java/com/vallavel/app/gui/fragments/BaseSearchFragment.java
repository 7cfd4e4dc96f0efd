package com.vallavel.app.gui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.sellevex.toolkit.utils.ConverterUtils;
import com.sellevex.toolkit.utils.ListUtils;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventSearch;
import com.vallavel.app.gui.activities.RadioDetailsActivityIntentBuilder;
import com.vallavel.app.gui.adapters.RadioItemAdapter;
import com.vallavel.app.gui.presenters.BaseSearchPresenter;
import com.vallavel.app.gui.views.layouts.ErrorView;
import com.vallavel.app.gui.views.layouts.LoadingView;
import com.vallavel.app.gui.views.mvpviews.BaseSearchMvpView;
import com.vallavel.app.gui.views.widgets.GridAutofitLayoutManager;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.domain.Radio;
import com.squareup.otto.Subscribe;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import org.apache.commons.lang3.StringUtils;

/**
 * Base class for a list of radio fragment
 */
public abstract class BaseSearchFragment<SearchMvpView extends BaseSearchMvpView , Presenter extends BaseSearchPresenter<SearchMvpView>>
        extends MvpListLceFragment<List<Radio>, SearchMvpView, Presenter> {

    @Bind(R.id.rad_fragment_base_search_list_error_view)
    ErrorView mRadioListErrorView;

    @Bind(R.id.rad_fragment_base_search_list_loading_view)
    LoadingView mRadioListLoadingView;

    @Bind(R.id.rad_fragment_base_search_list_empty_view)
    View mRadioListEmptyView;

    @Bind(R.id.rad_fragment_base_search_list_search_recycler_view)
    RecyclerView mRecyclerView;

    private RadioItemAdapter mAdapter;

    private Object mEventBusListener;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAdapter = getAdapter();

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_base_search_radio;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set with each view, since onDestroyView clears it and onCreate does not run again.
        mAdapter.setOnListItemClickListener((clickedView, position) -> {
            Radio radio = mAdapter.getItem(position);
            startActivity(new RadioDetailsActivityIntentBuilder(radio).build(getActivity()));
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // The manager was just set to a LinearLayoutManager, so only the 1dp divider branch runs.
        if(mRecyclerView.getLayoutManager() instanceof GridAutofitLayoutManager) {
            mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
                    .size(getContext().getResources().getDimensionPixelSize(R.dimen.rad_padding_s)).color(Color.TRANSPARENT).build());
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(getContext().getResources().getDimensionPixelSize(R.dimen.rad_padding_s)).color(Color.TRANSPARENT).build());
        } else {
            mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(ConverterUtils.dp2px(getContext(), 1))
                    .color(getResources().getColor(R.color.rad_divider_dark)).build());

        }

        mRecyclerView.setItemAnimator(new FadeInDownAnimator());
        mRecyclerView.setHasFixedSize(true);


        // Kept in a field so the same instance can be unregistered in onDestroyView.
        mEventBusListener = new Object() {
            @Subscribe
            public void onEventSearch(EventSearch event) {

                // An empty or null query clears the list instead of searching; StringUtils.length
                // treats null as 0.
                if (StringUtils.length(event.getQuery()) == 0)
                    setData(null);
                else
                    getPresenter().search(event.getQuery(), false);

            }
        };
        // Registered per view, not per fragment, so events only arrive while the view is bound.
        BusProvider.getBus().register(mEventBusListener);
    }

    @CallSuper
    @Override
    public void onDestroyView() {

        // Must match the register in onViewCreated; otherwise search events would touch unbound
        // views.
        BusProvider.getBus().unregister(mEventBusListener);

        // The listener captures the fragment and the adapter survives the view, so it is cleared
        // here and set again in onViewCreated.
        mAdapter.setOnListItemClickListener(null);

        super.onDestroyView();
    }

    @Override
    protected boolean isDataEmpty(List<Radio> data) {
        return ListUtils.isEmpty(data);
    }

    @Override
    public void setData(List<Radio> data) {
        super.setData(data);
        // The adapter is filled after the base state; setData(null) passes null to the adapter as
        // well.
        mAdapter.setData(data);
    }

    @Override
    protected void displayError(Throwable e, boolean pullToRefresh) {

    }


    @Override
    protected int getEmptyViewId() {
        return R.id.rad_fragment_base_search_list_empty_view;
    }

    @Override
    protected int getContentViewId() {
        return R.id.rad_fragment_base_search_list_search_recycler_view;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.rad_fragment_base_search_list_error_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rad_fragment_base_search_list_loading_view;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Called once in onCreate; the click listener reads items from this instance.
     */
    public abstract RadioItemAdapter getAdapter();
}
