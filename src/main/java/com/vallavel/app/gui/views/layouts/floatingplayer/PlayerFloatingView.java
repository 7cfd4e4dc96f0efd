package com.vallavel.app.gui.views.layouts.floatingplayer;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.layout.MvpLinearLayout;
import com.sellevex.toolkit.utils.ConverterUtils;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventRadio;
import com.vallavel.app.gui.presenters.CurrentTrackPresenter;
import com.vallavel.app.gui.views.layouts.PlayerButtonView;
import com.vallavel.app.gui.views.mvpviews.CurrentTrackMvpView;
import com.vallavel.app.managers.PlayerManager;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.domain.CurrentTrack;
import com.vallavel.domain.Image;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;

/**
 * The mini player: the current radio, its track and a play/pause button. Hidden until a
 * FloatingPlayer shows it. Starting playback restarts the current-track polling, which any other
 * player state stops.
 */
public class PlayerFloatingView extends MvpLinearLayout<CurrentTrackMvpView, CurrentTrackPresenter>
        implements CurrentTrackMvpView {

    /**
     * A class, not an interface: overriders call super.onClick().
     */
    public static class Callback {
        /**
         * Does nothing by default.
         */
        public void onClick() {
        }
    }

    private final ImageView mRadioImageView;
    private final TextView mRadioNameTextView;
    private final TextView mTrackTextView;
    private final PlayerButtonView mPlayerButtonView;
    @Nullable
    private Radio mRadio;
    @Nullable
    private Callback mCallback;

    public PlayerFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Hidden until FloatingPlayer.showView.
        setVisibility(GONE);
        // A background set in XML is kept; white is used only when there is none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // The image and the button are 56dp squares; the texts get 8dp padding on each side.
        final int size = ConverterUtils.dp2px(context, 56);
        final int padding = ConverterUtils.dp2px(context, 8);

        mRadioImageView = new ImageView(context);
        addView(mRadioImageView, new LayoutParams(size, size));

        final LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        mRadioNameTextView = new TextView(context);
        mRadioNameTextView.setSingleLine(true);
        mRadioNameTextView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(mRadioNameTextView);
        mTrackTextView = new TextView(context);
        mTrackTextView.setSingleLine(true);
        mTrackTextView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(mTrackTextView);
        // The texts take the width left between image and button; single lines ellipsized at the
        // end keep long names from pushing the button out.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // The button registers itself on the bus when attached, so it follows the play state on
        // its own.
        mPlayerButtonView = new PlayerButtonView(context, null);
        addView(mPlayerButtonView, new LayoutParams(size, size));

        // A tap on the bar goes to the callback; the button is clickable itself and keeps its own
        // taps.
        setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClick();
            }
        });
    }

    @NonNull
    @Override
    public CurrentTrackPresenter createPresenter() {
        return new CurrentTrackPresenter();
    }

    public void setCallback(@Nullable Callback callback) {
        mCallback = callback;
    }

    public void setRadio(@Nullable Radio radio) {
        mRadio = radio;
        // The button follows the same radio; with null its clicks do nothing.
        mPlayerButtonView.setRadio(radio);
        mRadioNameTextView.setText(radio != null ? radio.getName() : null);
        // With a null radio the URL is null and Picasso shows the placeholder.
        Picasso.with(getContext())
                .load(radio != null ? radio.getImageUrl(Image.THUMB) : null)
                .placeholder(R.drawable.rad_bg_placeholder_medium)
                .fit()
                .centerCrop()
                .into(mRadioImageView);
    }

    @Override
    protected void onAttachedToWindow() {
        // The presenter registers on the bus here and gets the last known track at once.
        super.onAttachedToWindow();
        BusProvider.getBus().register(this);
        // Only the radio now playing is polled; a paused or stopped one keeps its last track.
        if (PlayerManager.getInstance().isPlaying(mRadio)) {
            loadData(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the detach completes, so no event reaches a detached view.
        BusProvider.getBus().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onEventRadio(EventRadio event) {
        // CurrentTrackManager stops polling on any other state, so each start polls again.
        if (event.getState() == PlayerManager.STATE_PLAY && event.getCurrentRadio() != null) {
            // A start of another radio switches the shown radio before polling it.
            setRadio(event.getCurrentRadio());
            loadData(false);
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // With no radio nothing is fetched.
        if (mRadio != null) {
            getPresenter().fetchCurrentTrack(mRadio, pullToRefresh);
        }
    }

    /**
     * No spinner: the track line keeps its text until new data comes.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void showContent() {
    }

    /**
     * Errors show nothing and keep the last track.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
    }

    /**
     * Shows "artist - title" of a track of the shown radio; null or another radio's track clears it.
     */
    @Override
    public void setData(@Nullable CurrentTrack currentTrack) {
        // Matched by stream URL, so a late result for the previous radio after a switch is
        // dropped.
        final Track track = currentTrack != null && mRadio != null
                && TextUtils.equals(mRadio.getStreamUrl(), currentTrack.getRadioUrl()) ? currentTrack.getTrack() : null;
        if (track == null) {
            mTrackTextView.setText(null);
            mTrackTextView.setVisibility(GONE);
            return;
        }
        // "Artist - Title", or just the one that is not null, e.g. artist "A" with no title gives
        // "A"; both null gives null and hides the line.
        final String text = track.getArtistName() == null ? track.getTitle()
                : track.getTitle() == null ? track.getArtistName() : track.getArtistName() + " - " + track.getTitle();
        mTrackTextView.setText(text);
        mTrackTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
