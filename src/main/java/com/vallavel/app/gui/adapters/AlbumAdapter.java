package com.vallavel.app.gui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.sellevex.toolkit.adapters.BaseInternalRecyclerAdapter;
import com.sellevex.toolkit.adapters.BaseRecyclerListAdapter;
import com.vallavel.app.gui.views.layouts.AlbumTileView;
import com.vallavel.domain.Album;

public class AlbumAdapter extends BaseRecyclerListAdapter<BaseInternalRecyclerAdapter.BaseItemViewHolder, Album>
{

    @Override
    public BaseInternalRecyclerAdapter.BaseItemViewHolder createHolderView(Context context, ViewGroup viewGroup, int viewType)
    {
        // No layout params are set, so the tile's size is left to the view and the RecyclerView.
        AlbumTileView view = new AlbumTileView(context);
        return new BaseInternalRecyclerAdapter.BaseItemViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseInternalRecyclerAdapter.BaseItemViewHolder holder, Context context, int position)
    {
        // The cast holds only because createHolderView always builds an AlbumTileView.
        AlbumTileView albumTileView = (AlbumTileView) holder.getRootView();
        albumTileView.setAlbum(getItem(position));
    }
}
