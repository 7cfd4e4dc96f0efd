package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.vallavel.app.R;
import com.vallavel.domain.Artist;

/**
 * List row of an artist: picture and name.
 */
public class ArtistView extends FrameLayout
{
    private final ImageView mImageView;
    private final TextView mNameTextView;

    public ArtistView(Context context)
    {
        super(context);
        // Uses the same row layout as GenreView, which hides the image.
        inflate(context, R.layout.rad_view_row, this);
        mImageView = (ImageView) findViewById(R.id.rad_view_row_image_view);
        mNameTextView = (TextView) findViewById(R.id.rad_view_row_name_text_view);
    }

    public void setArtist(Artist artist)
    {
        mNameTextView.setText(artist.getName());
        // fit() delays the load until the view is measured, and centerCrop fills it without
        // distortion.
        Picasso.with(getContext()).load(artist.getImageUrl())
                .fit()
                .centerCrop()
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .into(mImageView);
    }
}
