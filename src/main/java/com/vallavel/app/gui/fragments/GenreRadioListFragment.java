package com.vallavel.app.gui.fragments;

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
import com.vallavel.app.gui.activities.RadioDetailsActivityIntentBuilder;
import com.vallavel.app.gui.adapters.RadioItemAdapter;
import com.vallavel.app.gui.presenters.GenreRadioListPresenter;
import com.vallavel.app.gui.views.layouts.RadioItemView;
import com.vallavel.app.gui.views.mvpviews.GenreRadioListMvpView;
import com.vallavel.app.gui.views.widgets.GridAutofitLayoutManager;
import com.vallavel.domain.Genre;
import com.vallavel.domain.Radio;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

/**
 * Lists the radios of one genre; a click opens that radio's details.
 */
@FragmentWithArgs
public class GenreRadioListFragment
		extends MvpListLceFragment<List<Radio>, GenreRadioListMvpView, GenreRadioListPresenter>
		implements GenreRadioListMvpView {
	
	/**
	 * Required argument; injection throws if it is missing, so mGenre is set before onViewCreated
	 * uses it.
	 */
	@Arg
	Genre mGenre;
	
	@Bind(R.id.rad_fragment_base_radio_list_radio_recycler_view)
	RecyclerView mRecyclerView;
	
	private RadioItemAdapter mAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAdapter = new RadioItemAdapter(new RadioItemView.RadioInfoStrategy());
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fetches by genre id before the list is wired up; data arrives via setData.
		getPresenter().fetchRadioForGenre(mGenre.getId());
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// A LinearLayoutManager was just installed, so only the else branch's divider is added.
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
			mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
					.size(ConverterUtils.dp2px(getContext(), 1))
					.color(getResources().getColor(R.color.rad_divider_dark))
					.build());
		}
		mRecyclerView.setItemAnimator(new FadeInDownAnimator());
		mRecyclerView.setHasFixedSize(true);
		
		mAdapter.setOnListItemClickListener(new OnListItemClickListener() {
			@Override
			public void onListItemClick(View clickedView, int position) {
				// Looks up the radio by adapter position at click time, so it reflects the current
				// data.
				startActivity(new RadioDetailsActivityIntentBuilder(mAdapter.getItem(position)).build(getActivity()));
			}
		});
	}
	
	@Override
	protected void displayError(Throwable e, boolean pullToRefresh) {
	
	}
	
	@Override
	public void loadData(boolean pullToRefresh) {
	
	}
	
	@Override
	protected int getFragmentLayout() {
		return R.layout.rad_fragment_base_radio_list;
	}
	
	@Override
	protected int getEmptyViewId() {
		return R.id.rad_fragment_base_radio_list_empty_view;
	}
	
	@Override
	protected boolean isDataEmpty(List<Radio> data) {
		return ListUtils.isEmpty(data);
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
	public void setData(List<Radio> data) {
		super.setData(data);
		mAdapter.setData(data);
	}
	
	@Override
	@NonNull
	public GenreRadioListPresenter createPresenter() {
		return new GenreRadioListPresenter();
	}
}
