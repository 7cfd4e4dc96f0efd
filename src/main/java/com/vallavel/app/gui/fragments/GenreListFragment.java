package com.vallavel.app.gui.fragments;

import android.content.Intent;
import android.graphics.Color;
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
import com.vallavel.app.gui.activities.GenreActivityIntentBuilder;
import com.vallavel.app.gui.activities.GenreRadioListActivityIntentBuilder;
import com.vallavel.app.gui.adapters.GenreAdapter;
import com.vallavel.app.gui.presenters.GenreListPresenter;
import com.vallavel.app.gui.views.mvpviews.GenreMvpView;
import com.vallavel.app.gui.views.widgets.GridAutofitLayoutManager;
import com.vallavel.domain.Genre;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

/**
 * Lists genres: the root genres when no parent genre was passed, otherwise the sub-genres of that
 * parent.
 */
@FragmentWithArgs
public class GenreListFragment extends MvpListLceFragment<List<Genre>, GenreMvpView, GenreListPresenter>
        implements GenreMvpView {
	
	/**
	 * Optional argument; null selects the root level, and it also decides where a click navigates.
	 */
	@Arg(required = false) @Nullable
	Genre mParentGenre;
	
	@Bind(R.id.rad_fragment_genre_list_recycler_view)
	RecyclerView mRecyclerView;
	
	private GenreAdapter mAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment instance so the same adapter survives view re-creation.
		mAdapter = new GenreAdapter();
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The fetch starts before the RecyclerView is configured; results reach the list through
		// setData, which fills the adapter.
		if(mParentGenre == null) {
			getPresenter().fetchRootGenreList();
		} else {
			getPresenter().fetchSubGenreList(mParentGenre.getId());
		}
		
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mRecyclerView.setAdapter(mAdapter);
		// The layout manager was set to LinearLayoutManager just above, so this branch is never
		// taken as written; only the else branch adds a divider.
		if (mRecyclerView.getLayoutManager() instanceof GridAutofitLayoutManager) {
			mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getContext())
					.size(getContext().getResources().getDimensionPixelSize(R.dimen.rad_padding_s))
					.color(Color.TRANSPARENT)
					.build());
			mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
					.size(getContext().getResources().getDimensionPixelSize(R.dimen.rad_padding_s))
					.color(Color.TRANSPARENT)
					.build());
		} else {
			// One-pixel-per-dp dark line between rows for the linear list.
			mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
					.size(ConverterUtils.dp2px(getContext(), 1))
					.color(getResources().getColor(R.color.rad_divider_dark))
					.build());
		}
		mRecyclerView.setItemAnimator(new FadeInDownAnimator());
		// Declares that item changes don't resize the RecyclerView itself, letting it skip full
		// layout passes.
		mRecyclerView.setHasFixedSize(true);
	
		mAdapter.setOnListItemClickListener(new OnListItemClickListener() {
			@Override
			public void onListItemClick(View clickedView, int position) {
				// At root level a click opens a deeper genre screen with the clicked genre as
				// parent; below root it opens the radio list for that genre.
				if(mParentGenre == null) {
					Intent intent = new GenreActivityIntentBuilder().genreParent(mAdapter.getItem(position)).build(getActivity());
					startActivity(intent);
				} else {
					Intent intent = new GenreRadioListActivityIntentBuilder(mAdapter.getItem(position)).build(getActivity());
					startActivity(intent);
				}
			}
		});
	}
	
	@Override
	public void loadData(boolean pullToRefresh) {
	
	}
	
	@Override
	protected int getFragmentLayout() {
		return R.layout.rad_fragment_genre_list;
	}
	
	@Override
	protected void displayError(Throwable e, boolean pullToRefresh) {
	
	}
	
	@Override
	@NonNull
	public GenreListPresenter createPresenter() {
		return new GenreListPresenter();
	}
	
	@Override
	protected int getContentViewId() {
		return R.id.rad_fragment_genre_list_recycler_view;
	}
	
	@Override
	protected int getErrorViewId() {
		return R.id.rad_fragment_genre_list_error_view;
	}
	
	@Override
	protected int getLoadingViewId() {
		return R.id.rad_fragment_genre_list_loading_view;
	}
	
	@Override
	protected int getEmptyViewId() {
		return R.id.rad_fragment_genre_list_empty_view;
	}
	
	/**
	 * The base class handles its own state first, then the adapter receives the same list.
	 */
	@Override
	public void setData(List<Genre> data) {
		super.setData(data);
		mAdapter.setData(data);
	}
	
	@Override
	protected boolean isDataEmpty(List<Genre> data) {
		return ListUtils.isEmpty(data);
	}
}
