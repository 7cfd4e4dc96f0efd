package com.vallavel.app.gui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.sellevex.toolkit.adapters.BaseInternalRecyclerAdapter;
import com.sellevex.toolkit.adapters.BaseRecyclerListAdapter;
import com.vallavel.app.gui.views.layouts.GenreView;
import com.vallavel.domain.Genre;

public class GenreAdapter extends BaseRecyclerListAdapter<BaseInternalRecyclerAdapter.BaseItemViewHolder, Genre>
{

    @Override
    public BaseInternalRecyclerAdapter.BaseItemViewHolder createHolderView(Context context, ViewGroup viewGroup, int viewType)
    {
        GenreView genreView = new GenreView(context);
        // Each genre row fills the list width and wraps its height.
        genreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseInternalRecyclerAdapter.BaseItemViewHolder(genreView);
    }

    @Override
    public void bindViewHolder(BaseInternalRecyclerAdapter.BaseItemViewHolder holder, Context context, int position)
    {
        // Holders come only from createHolderView, which always makes a GenreView.
        GenreView genreView = (GenreView) holder.getRootView();
        genreView.setGenre(getItem(position));
    }
}
