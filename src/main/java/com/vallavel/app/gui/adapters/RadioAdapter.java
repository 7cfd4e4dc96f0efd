package com.vallavel.app.gui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.sellevex.toolkit.adapters.BaseInternalRecyclerAdapter;
import com.vallavel.app.gui.views.layouts.RadioTileView;
import com.vallavel.domain.Radio;

/**
 * RecyclerAdapter for Radios
 */
public class RadioAdapter extends BaseRadioAdapter
{

    @Override
    public BaseInternalRecyclerAdapter.BaseItemViewHolder createHolderView(Context context, ViewGroup viewGroup, int viewType)
    {
        // Unlike the item adapter, the tile gets no layout params here.
        RadioTileView radioTileView = new RadioTileView(context);
        return new BaseInternalRecyclerAdapter.BaseItemViewHolder(radioTileView);
    }

    @Override
    public void bindViewHolder(BaseInternalRecyclerAdapter.BaseItemViewHolder viewHolder, Context context, int position)
    {
        // The cast relies on createHolderView always producing a RadioTileView.
        RadioTileView radioTileView = (RadioTileView) viewHolder.getRootView();
        radioTileView.setRadio(getItem(position));
    }

}
