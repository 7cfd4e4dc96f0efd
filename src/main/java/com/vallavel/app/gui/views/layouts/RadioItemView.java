package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellevex.toolkit.utils.ListUtils;
import com.squareup.picasso.Picasso;
import com.vallavel.app.R;
import com.vallavel.domain.Genre;
import com.vallavel.domain.Image;
import com.vallavel.domain.Radio;

/**
 * List row of a radio: image, name, and a second line chosen by a {@link DisplayStrategy}.
 */
public class RadioItemView extends FrameLayout
{

    /**
     * Gives the second line of a row. One instance is shared by all rows of an adapter, which
     * points it at each row's radio (setRadio) just before binding that row.
     */
    public abstract static class DisplayStrategy
    {
        /** The radio of the row being bound. */
        protected Radio mRadio;

        /**
         * getInfoText reads this radio, so this must be called for each row before getInfoText.
         */
        public void setRadio(Radio radio)
        {
            mRadio = radio;
        }

        /**
         * @return the second line for the current radio; null or empty hides the line.
         */
        @Nullable
        public abstract String getInfoText();
    }

    /**
     * Shows the radio's genre names joined with " / ", or its description when it has no genres.
     */
    public static class RadioInfoStrategy extends DisplayStrategy
    {
        @Override
        public String getInfoText()
        {
            // With no genres the description is used; a null or empty description hides the second
            // line.
            if (ListUtils.isEmpty(mRadio.getGenreList())) {
                return mRadio.getDescription();
            }
            StringBuilder genres = new StringBuilder();
            for (Genre genre : mRadio.getGenreList()) {
                // The separator goes only between names, e.g. "Rock", "Pop" gives "Rock / Pop".
                if (genres.length() > 0) {
                    genres.append(" / ");
                }
                genres.append(genre.getName());
            }
            return genres.toString();
        }
    }

    /**
     * Shows the track on air, as "artist - title" (used when searching radios by artist).
     */
    public static class TrackInfoStrategy extends DisplayStrategy
    {
        @Override
        public String getInfoText()
        {
            // The result always contains " - ", so with this strategy the second line is never
            // hidden.
            return mRadio.getCurrentlyPlayingArtistName() + " - " + mRadio.getCurrentlyPlayingTrackTitle();
        }
    }

    private final ImageView mImageView;
    private final TextView mNameTextView;
    private final TextView mInfoTextView;

    public RadioItemView(Context context)
    {
        super(context);
        inflate(context, R.layout.rad_view_row, this);
        mImageView = (ImageView) findViewById(R.id.rad_view_row_image_view);
        mNameTextView = (TextView) findViewById(R.id.rad_view_row_name_text_view);
        mInfoTextView = (TextView) findViewById(R.id.rad_view_row_info_text_view);
    }

    /**
     * @param displayStrategy already pointed at this radio; null shows no second line.
     */
    public void setRadio(Radio radio, @Nullable DisplayStrategy displayStrategy)
    {
        // radio must not be null.
        mNameTextView.setText(radio.getName());
        String info = displayStrategy != null ? displayStrategy.getInfoText() : null;
        // Visibility is set on every bind, so a recycled row never keeps the previous row's state.
        mInfoTextView.setVisibility(TextUtils.isEmpty(info) ? GONE : VISIBLE);
        mInfoTextView.setText(info);
        // Picasso cancels the earlier request for this ImageView, so a recycled row never shows a
        // late image of its previous radio.
        Picasso.with(getContext()).load(radio.getImageUrl(Image.THUMB))
                .fit()
                .centerCrop()
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .into(mImageView);
    }
}
