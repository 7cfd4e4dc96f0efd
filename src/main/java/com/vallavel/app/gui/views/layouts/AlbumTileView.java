package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.vallavel.app.R;
import com.vallavel.domain.Album;

/**
 * Grid tile of an album: its cover above its name.
 */
public class AlbumTileView extends FrameLayout
{
    private final ImageView mCoverImageView;
    private final TextView mNameTextView;

    public AlbumTileView(Context context)
    {
        super(context);
        // Inflated into this FrameLayout, so the tile layout's root becomes a child of it.
        inflate(context, R.layout.rad_view_tile, this);
        mCoverImageView = (ImageView) findViewById(R.id.rad_view_tile_image_view);
        mNameTextView = (TextView) findViewById(R.id.rad_view_tile_name_text_view);
    }

    public void setAlbum(Album album)
    {
        mNameTextView.setText(album.getName());
        // fit() waits for the ImageView's size, then centerCrop fills it. The placeholder shows
        // until the cover loads.
        Picasso.with(getContext()).load(album.getImageUrl())
                .fit()
                .centerCrop()
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .into(mCoverImageView);
    }
}
