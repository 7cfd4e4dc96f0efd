package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.otto.Subscribe;
import com.vallavel.app.R;
import com.vallavel.app.bus.EventRadio;
import com.vallavel.app.gui.views.mvpviews.PlayerMvpView;
import com.vallavel.app.managers.PlayerManager;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.domain.Radio;

/**
 * Play / pause button for one radio. There is no presenter: a click drives PlayerManager and the
 * shown state follows the EventRadio posts of the bus while the view is attached.
 */
public class PlayerButtonView extends FrameLayout implements PlayerMvpView, View.OnClickListener {

    private final ImageView mImageView;
    private final ProgressBar mProgressBar;
    private Radio mRadio;

    public PlayerButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        // The spinner is added after the image, so it is drawn on top of it when both are visible.
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(this);
        // Sets an initial icon and hides the spinner, since both updateState branches end in
        // show().
        updateState();
    }

    /**
     * The shown state is read again from PlayerManager, since the radio may already be playing.
     */
    public void setRadio(Radio radio) {
        // Called again on recycling, so the icon must be recomputed here and not only on events.
        mRadio = radio;
        updateState();
    }

    private void updateState() {
        if (PlayerManager.getInstance().isPlaying(mRadio)) {
            onPlaying();
        } else {
            onStop();
        }
    }

    @Override
    public void onClick(View v) {
        // With no radio set a click does nothing.
        if (mRadio == null) return;
        if (PlayerManager.getInstance().isPlaying(mRadio)) {
            PlayerManager.getInstance().pause();
        } else {
            // Loading lasts until the player posts the start of this radio.
            onLoading(false);
            PlayerManager.getInstance().playRadio(mRadio);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events posted while detached are missed, so the state is read again right after
        // registering.
        BusProvider.getBus().register(this);
        updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the detach completes, so no event updates a view that has left the
        // window.
        BusProvider.getBus().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onEventRadio(EventRadio event) {
        // An event for another radio means that radio took the player, so this one is stopped.
        if (mRadio == null || !mRadio.equals(event.getCurrentRadio())) {
            onStop();
            return;
        }
        switch (event.getState()) {
            case PlayerManager.STATE_PAUSE:
                onPause();
                break;
            case PlayerManager.STATE_PLAY:
                onPlaying();
                break;
            // Any other state shows the play icon, the same as a stop.
            default:
                onStop();
        }
    }

    @Override
    public void onLoading(boolean pullToRefresh) {
        // Only show() hides the spinner again, so loading lasts until a state change or event.
        mProgressBar.setVisibility(VISIBLE);
        mImageView.setVisibility(INVISIBLE);
    }

    @Override
    public void onPlaying() {
        show(R.drawable.rad_ic_pause_24dp);
    }

    @Override
    public void onPause() {
        // Paused and stopped look the same: both offer play.
        show(R.drawable.rad_ic_play_arrow_24dp);
    }

    @Override
    public void onStop() {
        show(R.drawable.rad_ic_play_arrow_24dp);
    }

    /**
     * Every non-loading state goes through here, so it always ends a loading state.
     */
    private void show(int drawableResId) {
        mProgressBar.setVisibility(GONE);
        mImageView.setVisibility(VISIBLE);
        mImageView.setImageResource(drawableResId);
    }
}
