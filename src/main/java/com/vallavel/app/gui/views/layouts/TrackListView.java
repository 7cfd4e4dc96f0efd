package com.vallavel.app.gui.views.layouts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.vallavel.app.gui.adapters.TrackListAdapter;
import com.vallavel.app.gui.presenters.LastTrackListPresenter;
import com.vallavel.app.gui.views.mvpviews.LastTrackListMvpView;
import com.vallavel.domain.Radio;
import com.vallavel.domain.Track;

import java.util.List;

/**
 * The last tracks of a radio, newest first, with the on-air one selected. The presenter is
 * attached by Mosby when the view is attached, so the fetch waits for that.
 */
public class TrackListView extends MvpFrameLayout<LastTrackListMvpView, LastTrackListPresenter>
        implements LastTrackListMvpView {

    /**
     * Called with the on-air track each time the list selects it.
     */
    public interface OnCurrentTrackFetchListener {
        void onCurrentTrackFetch(Track track);
    }

    /**
     * Called when the user picks an action of a track (TrackListAdapter action types).
     */
    public interface OnTrackClickListener {
        void onTrackClick(Track track, int actionType);
    }

    private final TrackListAdapter mAdapter = new TrackListAdapter();
    private final ProgressBar mProgressBar;
    private Radio mRadio;
    @Nullable
    private OnCurrentTrackFetchListener mOnCurrentTrackFetchListener;
    @Nullable
    private OnTrackClickListener mOnTrackClickListener;

    public TrackListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // The listener is read at click time, so it can be set after construction.
        mAdapter.setOnActionListener((track, actionType) -> {
            if (mOnTrackClickListener != null) {
                mOnTrackClickListener.onTrackClick(track, actionType);
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressBar = new ProgressBar(context);
        // Hidden until showLoading; it is added after the list, so it is drawn over it.
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @NonNull
    @Override
    public LastTrackListPresenter createPresenter() {
        return new LastTrackListPresenter();
    }

    /**
     * Fetches at once when attached, otherwise on attach.
     */
    public void setRadio(Radio radio) {
        mRadio = radio;
        // Detached, the fetch waits for onAttachedToWindow, which loads the radio set last.
        if (ViewCompat.isAttachedToWindow(this)) {
            loadData(false);
        }
    }

    public void setOnCurrentTrackFetchListener(@Nullable OnCurrentTrackFetchListener listener) {
        mOnCurrentTrackFetchListener = listener;
    }

    public void setOnTrackClickListener(@Nullable OnTrackClickListener listener) {
        mOnTrackClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        // Mosby attaches the presenter in super, so loadData must come after it.
        super.onAttachedToWindow();
        loadData(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // With no radio set nothing is fetched.
        if (mRadio != null) {
            getPresenter().fetchLastTrackList(mRadio, pullToRefresh);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A refresh keeps the list on screen without a spinner.
        if (!pullToRefresh) {
            mProgressBar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showContent() {
        // Only hides the spinner; the list is refreshed through setData.
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Errors show nothing; the list keeps its previous tracks.
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void setData(List<Track> data) {
        mAdapter.setData(data);
    }

    @Override
    public void updateSelectedTrack(Track track) {
        // indexOf relies on Track.equals and gives -1 when the track is not in the list.
        final int index = mAdapter.getData().indexOf(track);
        // setSelectedItem toggles off a position selected again, so an unchanged one is left alone.
        if (index != mAdapter.getSelectedItemPos()) {
            mAdapter.setSelectedItem(index);
        }
        // Called on every update, even when the selection did not change or the track was not
        // found.
        if (mOnCurrentTrackFetchListener != null) {
            mOnCurrentTrackFetchListener.onCurrentTrackFetch(track);
        }
    }
}
