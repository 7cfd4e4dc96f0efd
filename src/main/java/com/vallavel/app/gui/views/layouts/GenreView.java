package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallavel.app.R;
import com.vallavel.domain.Genre;

/**
 * List row of a genre: its name only (the row's picture stays hidden).
 */
public class GenreView extends FrameLayout
{
    private final TextView mNameTextView;

    public GenreView(Context context)
    {
        super(context);
        // Same row layout as ArtistView.
        inflate(context, R.layout.rad_view_row, this);
        // The row layout has an image. GONE hides it and also removes its space.
        findViewById(R.id.rad_view_row_image_view).setVisibility(GONE);
        mNameTextView = (TextView) findViewById(R.id.rad_view_row_name_text_view);
    }

    public void setGenre(Genre genre)
    {
        mNameTextView.setText(genre.getName());
    }
}
