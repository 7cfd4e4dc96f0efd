package com.vallavel.app.managers;

import android.support.annotation.Nullable;

import com.sellevex.toolkit.rx.ObserverAdapter;
import com.sellevex.toolkit.twig.Twig;
import com.vallavel.app.bus.EventCurrentTrackUpdated;
import com.vallavel.app.bus.EventRadio;
import com.vallavel.app.gui.presenters.AndroidSchedulerTransformer;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.business.net.ServerApi;
import com.vallavel.domain.CurrentTrack;
import com.vallavel.domain.Radio;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

/**
 * This class 'polls' the current track of the selected radio.<br>
 * Optimized to calculate the intelligent pull delay.<br>
 */
public class CurrentTrackManager
{
    /** Seconds between polls unless the track asks for a longer delay, and after a failed fetch. */
    private static final long DEFAULT_POLL_INTERVAL_SECONDS = 15;

    //region Private Members
    private CurrentTrack mCurrentTrack;
    /**
     * Holds the active poll, which is unsubscribed before each new poll starts so only one runs at
     * a time.
     */
    private Subscription mSubscription;

    //endregion

    //region Singleton Pattern

    private static CurrentTrackManager sSharedInstance;

    /**
     * Lazy and not synchronized, so it is meant to be called from the main thread only.
     */
    public static CurrentTrackManager getInstance()
    {
        if (null == sSharedInstance)
        {
            sSharedInstance = new CurrentTrackManager();
        }

        return sSharedInstance;
    }

    private CurrentTrackManager()
    {
        //NOP
    }
    //endregion

    //region Public Methods
    public void init()
    {
        // Must be called once before events arrive, or polling will never be stopped by radio
        // state changes.
        BusProvider.getBus().register(this);
    }

    public void fetchCurrentTrackAndStartPoll(Radio aRadio)
    {
        // An interval of 0 takes the immediate fetch branch in startPolling.
        startPolling(aRadio, 0);
    }

    @Nullable
    public CurrentTrack getCurrentTrack()
    {
        return mCurrentTrack;
    }
    //endregion

    //region Event Listeners

    @Produce
    public EventCurrentTrackUpdated onProduceEventCurrentTrackUpdated()
    {
        // Otto calls this on register so new subscribers get the last known track, which may be
        // null.
        return new EventCurrentTrackUpdated(mCurrentTrack);
    }

    @Subscribe
    public void onEventRadio(EventRadio anEventRadio)
    {
        // Polling only continues while the radio is playing
        if (anEventRadio.getState() != PlayerManager.STATE_PLAY)
        {
            stopPolling();
        }
    }

    //endregion

    //region Private Methods

    /**
     * Starts polling current track.
     * Uses the callback_delay of the track data to determine the interval between subsequents polls.<br>
     *
     * @param aRadio radio to poll
     * @param anInterval initial delay in seconds
     */
    private void startPolling(Radio aRadio, long anInterval)
    {
        // Each successful fetch calls this again with a new delay, which makes the loop
        // self-scheduling.
        Twig.i("CurrentTrackManager", " : refreshing " + aRadio.getName() + " in " + anInterval + " seconds");

        stopPolling();

        Observable<CurrentTrack> observable;
        // A delay of 5 s or less does one fetch right away, and a fetch error is then passed to
        // the observer, which polls again.
        if (anInterval <= 5) // Short delays fetch immediately
        {
            observable = ServerApi.getInstance().fetchCurrentTrack(aRadio.getUid()).compose(new AndroidSchedulerTransformer<CurrentTrack>());
        }
        else
        {
            // interval repeats, but each onNext restarts polling, so in practice only the first
            // tick is used. Fetch errors become empty, so a failed tick ends nothing and the next
            // tick retries.
            observable = Observable.interval(anInterval, TimeUnit.SECONDS).flatMap(interval ->
                    ServerApi.getInstance()
                            .fetchCurrentTrack(aRadio.getUid())
                            .onErrorResumeNext(exception -> Observable.<CurrentTrack>empty()))
                    .compose(new AndroidSchedulerTransformer<CurrentTrack>());
        }

        mSubscription = observable.subscribe(new ObserverAdapter<CurrentTrack>()
        {
            @Override
            public void onNext(CurrentTrack currentTrack)
            {
                super.onNext(currentTrack);

                if (currentTrack != null && currentTrack.getTrack() != null)
                {
                    // Default 15 s between polls. A longer server callback delay is used plus a 10
                    // s margin, so 30000 ms gives 30 s and then 40 s.
                    long metaDataPollInterval = DEFAULT_POLL_INTERVAL_SECONDS;

                    // Converting truncates, so 15999 ms becomes 15 s and stays at the default.
                    long trackPollDelay = TimeUnit.MILLISECONDS.toSeconds(currentTrack.getTrack().getCallbackDelayMillis());

                    if (trackPollDelay > metaDataPollInterval)
                    {
                        metaDataPollInterval = trackPollDelay + 10;
                    }

                    mCurrentTrack = currentTrack;
                    BusProvider.getBus().post(new EventCurrentTrackUpdated(currentTrack));

                    startPolling(aRadio, metaDataPollInterval);

                    Twig.i("CurrentTrackManager", "Refreshed track " + currentTrack.getTrack().getTitle() + " in " + metaDataPollInterval + " secs");
                }
                else
                {
                    // A response with no track clears the kept track and listeners but does not
                    // reschedule, so polling stops until it is started again.
                    mCurrentTrack = null;
                    BusProvider.getBus().post(new EventCurrentTrackUpdated(null));
                }
            }

            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                // A failed immediate fetch polls again after the default interval, where a failed
                // tick only waits for the next one.
                startPolling(aRadio, DEFAULT_POLL_INTERVAL_SECONDS);
            }
        });
    }

    private void stopPolling()
    {
        // The field is not cleared, so unsubscribing an already-finished subscription again is
        // harmless.
        if (mSubscription != null)
        {
            mSubscription.unsubscribe();
        }
    }

    //endregion
}
