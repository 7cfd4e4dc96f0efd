package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.sellevex.toolkit.adapters.OnListItemClickListener;
import com.sellevex.toolkit.utils.ConverterUtils;
import com.sellevex.toolkit.utils.ListUtils;
import com.vallavel.app.R;
import com.vallavel.app.gui.activities.ArtistDetailsActivityIntentBuilder;
import com.vallavel.app.gui.adapters.ArtistAdapter;
import com.vallavel.app.gui.presenters.TopArtistListPresenter;
import com.vallavel.app.gui.views.mvpviews.TopArtistListMvpView;
import com.vallavel.domain.Artist;
import com.vallavel.domain.Radio;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * Lists top artists for mRadioArg, loaded once in onViewCreated instead of through loadData, which
 * does nothing.
 */
@FragmentWithArgs
public class TopArtistFragment extends MvpListLceFragment<List<Artist>, TopArtistListMvpView, TopArtistListPresenter> implements TopArtistListMvpView {

    @Bind(R.id.rad_fragment_top_artist_content_view)
    RecyclerView mContentView;

    @Arg
    Radio mRadioArg;

    private ArtistAdapter mAdapter;

    @Override
    protected int getFragmentLayout() {
        return R.layout.rad_fragment_top_artist;
    }

    @Override
    protected int getContentViewId() {
        return R.id.rad_fragment_top_artist_content_view;
    }

    @Override
    protected int getErrorViewId() {
        return R.id.rad_fragment_top_artist_error_view;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rad_fragment_top_artist_loading_view;
    }

    @Override
    protected int getEmptyViewId() {
        return R.id.rad_fragment_top_artist_empty_view;
    }

    @Override
    protected void displayError(Throwable e, boolean pullToRefresh) {

    }

    @NonNull
    @Override
    public TopArtistListPresenter createPresenter() {
        return new TopArtistListPresenter();
    }

    @Override
    public void setData(List<Artist> data) {
        // The base class switches the loading, empty and content views; the adapter then gets the
        // same list.
        super.setData(data);
        mAdapter.setData(data);
    }

    @Override
    protected boolean isDataEmpty(List<Artist> data) {
        // A null or empty list counts as empty and shows the empty view.
        return ListUtils.isEmpty(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter per view creation, so it never holds rows from an old view.
        mAdapter = new ArtistAdapter();
        mAdapter.setOnListItemClickListener(new OnListItemClickListener() {
            @Override
            public void onListItemClick(View view, int position) {
                // The position comes from the adapter, so it must match the list last given to
                // setData.
                Artist artist = mAdapter.getItem(position);
                startActivity(new ArtistDetailsActivityIntentBuilder(artist).build(getActivity()));
            }
        });
        mContentView.setAdapter(mAdapter);
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider one dp thick, e.g. 3 px on a 3.0-density screen.
        mContentView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(ConverterUtils.dp2px(getContext(), 1))
                .color(getResources().getColor(R.color.rad_divider_dark)).build());
        // Runs on every view creation, so returning from the back stack fetches again; throws if
        // the radio argument was not injected.
        getPresenter().fetchTopArtistList(mRadioArg.getUid());
    }
}
