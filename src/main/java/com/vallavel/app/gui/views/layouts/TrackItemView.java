package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.vallavel.app.R;
import com.vallavel.app.gui.adapters.TrackListAdapter;
import com.vallavel.domain.Image;
import com.vallavel.domain.Track;

/**
 * List row of a track: cover, artist, title, an "on air" label (hidden until the adapter shows
 * it) and three actions: store search, web search and share.
 */
public class TrackItemView extends FrameLayout
{

    /**
     * Interface definition for a callback to be invoked when user clicks on one of the actions.
     */
    public interface OnClickActionListener
    {
        /**
         * @param actionType one of TrackListAdapter's ACTION_TYPE_* constants.
         */
        void onClickAction(int actionType);
    }

    private final ImageView mCoverImageView;
    private final TextView mArtistTextView;
    private final TextView mTitleTextView;
    private final TextView mOnAirTextView;

    @Nullable
    private OnClickActionListener mOnClickActionListener;

    public TrackItemView(Context context)
    {
        super(context);
        inflate(context, R.layout.rad_view_track_item, this);
        mCoverImageView = (ImageView) findViewById(R.id.rad_view_track_item_cover_image_view);
        mArtistTextView = (TextView) findViewById(R.id.rad_view_track_item_artist_text_view);
        mTitleTextView = (TextView) findViewById(R.id.rad_view_track_item_title_text_view);
        mOnAirTextView = (TextView) findViewById(R.id.rad_view_track_item_on_air_text_view);
        // Each button sends only its action type; the track is known to whoever set the listener.
        findViewById(R.id.rad_view_track_item_store_button).setOnClickListener(v -> onClickAction(TrackListAdapter.ACTION_TYPE_SEARCH_STORE));
        findViewById(R.id.rad_view_track_item_web_button).setOnClickListener(v -> onClickAction(TrackListAdapter.ACTION_TYPE_SEARCH_WEB));
        findViewById(R.id.rad_view_track_item_share_button).setOnClickListener(v -> onClickAction(TrackListAdapter.ACTION_TYPE_SHARE));
    }

    /**
     * Touches neither the on-air label nor the listener, so a recycled row keeps both until the
     * caller sets them again.
     */
    public void setTrack(Track track)
    {
        mArtistTextView.setText(track.getArtistName());
        mTitleTextView.setText(track.getTitle());
        // A null cover shows the placeholder; the request replaces one still pending for a
        // recycled row.
        Picasso.with(getContext()).load(track.getCoverUrl(Image.THUMB))
                .fit()
                .centerCrop()
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .into(mCoverImageView);
    }

    /**
     * @return the "on air" label; its visibility is left to the caller.
     */
    public View getOnAirTextView()
    {
        return mOnAirTextView;
    }

    public void setOnClickActionListener(@Nullable OnClickActionListener onClickActionListener)
    {
        mOnClickActionListener = onClickActionListener;
    }

    private void onClickAction(int actionType)
    {
        // Clicks are ignored while no listener is set.
        if (mOnClickActionListener != null) {
            mOnClickActionListener.onClickAction(actionType);
        }
    }
}
