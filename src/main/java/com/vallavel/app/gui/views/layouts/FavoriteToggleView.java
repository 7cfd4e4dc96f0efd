package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sellevex.toolkit.utils.ConverterUtils;
import com.squareup.otto.Subscribe;
import com.vallavel.app.gui.presenters.AndroidSchedulerTransformer;
import com.vallavel.app.gui.views.mvpviews.RadioFavoriteToggleMvpView;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.bus.EventRadioFavorite;
import com.vallavel.business.exceptions.ServerUnauthorizedException;
import com.vallavel.business.managers.FavoriteManager;
import com.vallavel.domain.Radio;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * Favorite star of a menu item. There is no presenter: a click adds or removes the radio through
 * FavoriteManager, and the star follows EventRadioFavorite while the view is attached.
 */
public class FavoriteToggleView extends ImageView implements RadioFavoriteToggleMvpView, View.OnClickListener {

    /**
     * Called when a toggle needs a session and there is none.
     */
    public interface OnNotConnectedListener {
        void onNotConnected();
    }

    private Radio mRadio;
    private OnNotConnectedListener mOnNotConnectedListener;
    private Subscription mSubscription;

    public FavoriteToggleView(Context context) {
        super(context);
        // 12 dp of padding on each side, which is 24 px at density 2.0.
        final int padding = ConverterUtils.dp2px(context, 12);
        setPadding(padding, padding, padding, padding);
        setOnClickListener(this);
        // Starts as an enabled, empty star until setRadio or attachment reads the real state.
        showFavorite(false);
    }

    public void setRadio(Radio radio) {
        mRadio = radio;
        // Refreshes at once, since the radio may change while the view is attached.
        updateState();
    }

    public void setOnNotConnectedListener(OnNotConnectedListener onNotConnectedListener) {
        mOnNotConnectedListener = onNotConnectedListener;
    }

    /**
     * An unknown state (favorites not loaded yet) shows as not favorite.
     */
    private void updateState() {
        final Boolean isInFavorites = FavoriteManager.getInstance().isInFavorites(mRadio);
        showFavorite(isInFavorites != null && isInFavorites);
    }

    private void showFavorite(boolean isFavorite) {
        // Every final state re-enables the view that showLoading disabled.
        setEnabled(true);
        setAlpha(1f);
        setSelected(isFavorite);
        setImageResource(isFavorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    private void showLoading() {
        setEnabled(false);
        setAlpha(0.5f);
    }

    @Override
    public void onClick(View v) {
        // The current state decides the action. An unknown state adds the radio.
        final Boolean isInFavorites = FavoriteManager.getInstance().isInFavorites(mRadio);
        final boolean remove = isInFavorites != null && isInFavorites;
        final Observable<Radio> observable;
        if (remove) {
            // The view stays disabled while the request runs, so a second click cannot start a
            // competing one.
            showRemoveFavoriteLoading(false);
            observable = FavoriteManager.getInstance().removeFromFavorite(mRadio);
        } else {
            showAddFavoriteLoading(false);
            observable = FavoriteManager.getInstance().addToFavorite(mRadio);
        }
        // Any earlier request is cancelled before the new one is subscribed.
        unsubscribe();
        mSubscription = observable.compose(new AndroidSchedulerTransformer<Radio>()).subscribe(new Observer<Radio>() {
            @Override
            public void onNext(Radio radio) {
                if (remove) {
                    showRemoveFavoriteSuccess(radio);
                } else {
                    showAddFavoriteSuccess(radio);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A missing session goes to the listener, whichever action failed.
                if (e instanceof ServerUnauthorizedException) {
                    showNotConnectedError(e);
                } else if (remove) {
                    showRemoveFavoriteError(e);
                } else {
                    showAddFavoriteError(e);
                }
            }

            // Success is handled in onNext, and completion changes nothing.
            @Override
            public void onCompleted() {
            }
        });
    }

    private void unsubscribe() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BusProvider.getBus().register(this);
        // Reads the state again on attach, because events sent while detached were not received.
        updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        BusProvider.getBus().unregister(this);
        // Stops the running request, so its callbacks cannot update a detached view.
        unsubscribe();
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onEventRadioFavorite(EventRadioFavorite event) {
        // Compared with equals, so a null mRadio matches no event.
        if (event.getRadio().equals(mRadio)) {
            showFavorite(event.getState() == EventRadioFavorite.STATE_ADDED);
        }
    }

    @Override
    public void showAddFavoriteLoading(boolean pullToRefresh) {
        showLoading();
    }

    @Override
    public void showAddFavoriteError(Throwable throwable) {
        // On failure the star is redrawn from the manager's state, which undoes the loading look.
        updateState();
    }

    @Override
    public void showAddFavoriteSuccess(Radio radio) {
        showFavorite(true);
    }

    @Override
    public void showRemoveFavoriteLoading(boolean pullToRefresh) {
        showLoading();
    }

    @Override
    public void showRemoveFavoriteError(Throwable throwable) {
        updateState();
    }

    @Override
    public void showRemoveFavoriteSuccess(Radio radio) {
        showFavorite(false);
    }

    @Override
    public void showNotConnectedError(Throwable throwable) {
        updateState();
        if (mOnNotConnectedListener != null) {
            mOnNotConnectedListener.onNotConnected();
        }
    }
}
