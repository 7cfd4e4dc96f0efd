package com.vallavel.app.gui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.vallavel.app.R;
import com.vallavel.app.gui.adapters.AlbumAdapter;
import com.vallavel.app.gui.views.widgets.GridAutofitLayoutManager;
import com.vallavel.domain.Artist;

/**
 * Shows the artist's albums in a grid. The artist arrives through the arguments Bundle filled by
 * ArtistAlbumListFragmentBuilder under the "artistArg" key.
 */
@FragmentWithArgs
public class ArtistAlbumListFragment extends BaseFragment {

    @Bind( R.id.rad_fragment_artist_album_list_recycler_view ) RecyclerView mAlbumListRecyclerView;

    @Arg Artist       mArtistArg;

    private AlbumAdapter mAdapter;

    @Override protected int getFragmentLayout() { return R.layout.rad_fragment_artist_album_list; }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new AlbumAdapter();
        // mArtistArg must already be injected here, because getAlbumList is read without a null
        // check.
        mAdapter.setData(mArtistArg.getAlbumList());
        // The column count follows the available width, with the radio tile minimum width as the
        // smallest column.
        mAlbumListRecyclerView.setLayoutManager(new GridAutofitLayoutManager(getActivity(), getResources().getDimensionPixelOffset(R.dimen.rad_cust_radio_tile_min_width)));
        mAlbumListRecyclerView.setAdapter(mAdapter);
    }

}
