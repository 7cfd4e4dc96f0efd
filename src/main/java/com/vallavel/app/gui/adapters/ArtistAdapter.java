package com.vallavel.app.gui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.sellevex.toolkit.adapters.BaseInternalRecyclerAdapter;
import com.sellevex.toolkit.adapters.BaseRecyclerListAdapter;
import com.vallavel.app.gui.views.layouts.ArtistView;
import com.vallavel.domain.Artist;

public class ArtistAdapter extends BaseRecyclerListAdapter<BaseInternalRecyclerAdapter.BaseItemViewHolder, Artist>
{

    @Override
    public BaseInternalRecyclerAdapter.BaseItemViewHolder createHolderView(Context context, ViewGroup viewGroup, int viewType)
    {
        ArtistView artistView = new ArtistView(context);
        // Full-width rows with content height; without params the RecyclerView falls back to its
        // own defaults.
        artistView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseInternalRecyclerAdapter.BaseItemViewHolder(artistView);
    }

    @Override
    public void bindViewHolder(BaseInternalRecyclerAdapter.BaseItemViewHolder holder, Context context, int position)
    {
        // Safe as a cast only because every holder here is created with an ArtistView.
        ArtistView artistView = (ArtistView) holder.getRootView();
        artistView.setArtist(getItem(position));
    }
}
