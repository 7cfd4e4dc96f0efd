package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.gui.adapters.BaseRadioAdapter;
import com.vallavel.app.gui.adapters.RadioItemAdapter;
import com.vallavel.app.gui.presenters.SimilarRadioListPresenter;
import com.vallavel.app.gui.views.layouts.RadioItemView;
import com.vallavel.app.gui.views.mvpviews.SimilarRadioListMvpView;
import com.vallavel.domain.Radio;

/**
 * mRadioArg is filled from arguments by SimilarRadioListFragmentBuilder; it must be set before
 * fetchData runs.
 */
@FragmentWithArgs
public class SimilarRadioListFragment extends BaseRadioListFragment<SimilarRadioListMvpView, SimilarRadioListPresenter> implements  SimilarRadioListMvpView {
    @Arg
    Radio mRadioArg;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected BaseRadioAdapter getAdapter() {
        return new RadioItemAdapter(new RadioItemView.RadioInfoStrategy());
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void fetchData(boolean pullToRefresh) {
        // Throws if mRadioArg is null, i.e. when the fragment was created without the builder's
        // arguments.
        getPresenter().fetchSimilarRadioList(mRadioArg.getUid());
    }

    @NonNull
    @Override
    public SimilarRadioListPresenter createPresenter() {
        return new SimilarRadioListPresenter();
    }
}
