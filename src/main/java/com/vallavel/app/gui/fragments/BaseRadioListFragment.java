package com.vallavel.app.gui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.sellevex.toolkit.utils.ConverterUtils;
import com.sellevex.toolkit.utils.ListUtils;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.RadioDetailsActivityIntentBuilder;
import com.vallavel.app.gui.adapters.BaseRadioAdapter;
import com.vallavel.app.gui.adapters.RadioItemAdapter;
import com.vallavel.app.gui.presenters.MvpRxPresenter;
import com.vallavel.app.gui.views.layouts.RadioItemView;
import com.vallavel.app.gui.views.widgets.GridAutofitLayoutManager;
import com.vallavel.domain.Radio;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

/**
 * Base class for a list of radio fragment
 */
public abstract class BaseRadioListFragment<MvpRadioListMvpView extends MvpLceView<List<Radio>>, Presenter extends MvpRxPresenter<MvpRadioListMvpView, List<Radio>>>
        extends MvpListLceFragment<List<Radio>, MvpRadioListMvpView, Presenter> {



    /**
     * Looked up in onViewCreated from getContentViewId(), so a subclass that returns another id
     * gets that view here.
     */
    RecyclerView mRecyclerView;
    private RecyclerView.AdapterDataObserver mObserver;
    private BaseRadioAdapter mAdapter;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is built once per fragment instance and outlives each view, so it keeps its
        // data across view recreation.
        mAdapter = getAdapter();

        mAdapter.setOnListItemClickListener((view, position) -> {
            Radio radio = mAdapter.getItem(position);
            startActivity(new RadioDetailsActivityIntentBuilder(radio).build(getActivity()));
        });
        // Changes made straight on the adapter are pushed back into the base LCE data, so
        // isDataEmpty and state switching see the same list.
        mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Just keep consistant internal state with the adapter
                BaseRadioListFragment.super.setData(mAdapter.getData());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
        mAdapter.registerAdapterDataObserver(mObserver);

    }

    @CallSuper
    @Override
    public void onDestroy() {

        // Unregisters before super.onDestroy so the observer does not hold the fragment after it
        // is gone.
        mAdapter.unregisterAdapterDataObserver(mObserver);

        super.onDestroy();
    }

    /**
     * Subclasses may supply another adapter; it must be ready in onCreate, before any view exists.
     */
    protected BaseRadioAdapter getAdapter() {
        return new RadioItemAdapter(new RadioItemView.RadioInfoStrategy());
    }

    /**
     * Called twice in onViewCreated, so each call must return a fresh manager of the same type for
     * the divider check to match.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected abstract void fetchData(boolean isRefresh);

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_base_radio_list;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Bind recycler view
        mRecyclerView = (RecyclerView) view.findViewById(getContentViewId());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(getLayoutManager());

        // Grid layouts get transparent gaps on both axes; lists get a 1dp dark line between rows.
        if(getLayoutManager() instanceof GridAutofitLayoutManager) {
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
        // Fixed size assumes adapter changes never change the RecyclerView's own dimensions.
        mRecyclerView.setHasFixedSize(true);

        // First load is not a refresh; the error view retries with true.
        fetchData(false);
    }

    @Override
    protected boolean isDataEmpty(List<Radio> data) {
        return ListUtils.isEmpty(data);
    }

    @Override
    public void setData(List<Radio> data) {
        super.setData(data);
        // Base state first, then the adapter; its change notification re-enters setData in the
        // base class with the adapter's list.
        mAdapter.setData(data);
    }

    @Override
    protected void displayError(Throwable e, boolean pullToRefresh) {

    }


    @Override
    protected int getEmptyViewId() {
        return R.id.rad_fragment_base_radio_list_empty_view;
    }

    @Override
    protected int getContentViewId() {
        return R.id.rad_fragment_base_radio_list_radio_recycler_view;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.rad_fragment_base_radio_list_error_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rad_fragment_base_radio_list_loading_view;
    }

    @Override
    protected void onErrorViewClicked() {
        super.onErrorViewClicked();

        fetchData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
}
