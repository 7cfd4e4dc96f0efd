package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.vallavel.app.R;
import com.vallavel.domain.Image;
import com.vallavel.domain.Radio;

/**
 * Grid tile of a radio: its image above its name.
 */
public class RadioTileView extends FrameLayout
{
    private final ImageView mImageView;
    private final TextView mNameTextView;

    public RadioTileView(Context context)
    {
        super(context);
        inflate(context, R.layout.rad_view_tile, this);
        mImageView = (ImageView) findViewById(R.id.rad_view_tile_image_view);
        mNameTextView = (TextView) findViewById(R.id.rad_view_tile_name_text_view);
    }

    public void setRadio(Radio radio)
    {
        mNameTextView.setText(radio.getName());
        // Uses the MEDIUM image, where list rows use THUMB; the placeholder shows until it loads,
        // and a new request replaces one still pending for this view.
        Picasso.with(getContext()).load(radio.getImageUrl(Image.MEDIUM))
                .fit()
                .centerCrop()
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .into(mImageView);
    }
}
