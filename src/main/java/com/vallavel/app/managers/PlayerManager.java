package com.vallavel.app.managers;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import co.mobiwise.library.RadioListener;
import co.mobiwise.library.RadioManager;

import com.sellevex.toolkit.twig.Twig;
import com.sellevex.toolkit.ui.AppContext;
import com.orhanobut.hawk.Hawk;
import com.vallavel.app.bus.EventActivityLifecycle;
import com.vallavel.app.bus.EventRadio;
import com.vallavel.app.receivers.SettingsContentObserver;
import com.vallavel.basemodule.PrefKeys;
import com.vallavel.basemodule.bus.BusProvider;
import com.vallavel.domain.Radio;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Process-wide player singleton. It turns RadioManager callbacks into EventRadio posts on the bus
 * and keeps the radio last asked to play.
 */
public class PlayerManager implements RadioListener {

    public static final int STATE_PAUSE = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_STOP = 2;
    private static PlayerManager sSharedInstance;
    private SettingsContentObserver mSettingsContentObserver;
    private AudioManager mAudioManager;
    private boolean mIsPause;
    private RadioManager mRadioManager;
    private Radio mCurrentRadio;

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        // Creation is not synchronized, so first use is assumed to happen on a single thread.
        if (sSharedInstance == null) sSharedInstance = new PlayerManager();
        return sSharedInstance;
    }

    /**
     * Must run before playRadio, pause or stopRadio, which use the RadioManager and AudioManager
     * set here.
     */
    public void init() {

        mRadioManager = RadioManager.with(AppContext.get());
        mRadioManager.enableNotification(false);
        mRadioManager.setLogging(false);
        // The listener is registered before connect so that the connection callbacks reach this
        // instance.
        registerListener();
        mRadioManager.connect();
        mSettingsContentObserver = new SettingsContentObserver(AppContext.get(), null);
        BusProvider.getBus().register(this);
        // Restores the radio that playRadio saved, so getCurrentRadio has a value before anything
        // plays in this process.
        mCurrentRadio = getLastPlayedRadio();
        if (mCurrentRadio != null) {
            Twig.e("PlayerManager", "mCurrentRaduio : " + mCurrentRadio.getName());
        }
        mAudioManager = (AudioManager) AppContext.get().getSystemService(Context.AUDIO_SERVICE);
    }

    public RadioManager getPlayer() {
        return mRadioManager;
    }

    public void registerListener() {
        mRadioManager.registerListener(this);
    }

    public void playRadio(@NonNull Radio radio) {
        requestAudioFocus();
        // Cleared so that the callbacks for this start are not reported as a pause.
        mIsPause = false;
        mCurrentRadio = radio;
        mRadioManager.startRadio(radio.getStreamUrl());
        updateLastPlayedRadio(radio);
        Log.e("PlayerManager", "playRadio " + radio.getName());
    }

    /**
     * One listener for every request, so that stop and pause abandon the focus it holds.
     */
    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a permanent focus loss pauses. Transient loss and ducking leave playback
            // running.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS && isPlaying()) {
                pause();
            }
        }
    };

    private void requestAudioFocus() {
        mAudioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void stopRadio() {
        mAudioManager.abandonAudioFocus(mAudioFocusListener);
        mIsPause = false;
        mRadioManager.stopRadio();
        // Clears the saved radio, so the next init starts with none. Pause keeps it.
        updateLastPlayedRadio(null);
    }

    public void pause() {
        mAudioManager.abandonAudioFocus(mAudioFocusListener);
        // A second pause in a row posts STATE_STOP itself, before the flag is set again.
        if (mIsPause) BusProvider.getBus().post(new EventRadio(mCurrentRadio, STATE_STOP));
        // Set before stopRadio so that onRadioStopped reports STATE_PAUSE rather than STATE_STOP.
        mIsPause = true;
        mRadioManager.stopRadio();
    }

    public boolean isPlaying(Radio radio) {
        // Radios are matched by stream URL, not by object identity. A null radio is never playing.
        return isPlaying() && radio != null && mRadioManager.getCurrentStreamUrl().equals(radio.getStreamUrl());
    }

    public boolean isPlaying() {
        return mRadioManager != null && mRadioManager.isPlaying();
    }

    private void updateLastPlayedRadio(Radio radio) {
        Hawk.put(PrefKeys.LAST_PLAYED_RADIO, radio);
    }

    @Nullable
    public Radio getLastPlayedRadio() {
        return Hawk.get(PrefKeys.LAST_PLAYED_RADIO, null);
    }

    @Nullable
    public Radio getCurrentRadio() {
        return mCurrentRadio;
    }

    @Override
    public void onRadioConnected() {

    }


    @Override
    public void onRadioStarted() {
        BusProvider.getBus().post(new EventRadio(mCurrentRadio, STATE_PLAY));
    }


    @Override
    public void onRadioStopped() {
        // Pause and stop both stop the stream. Only mIsPause tells listeners which one happened.
        BusProvider.getBus().post(new EventRadio(mCurrentRadio, mIsPause ? STATE_PAUSE : STATE_STOP));
    }


    @Override
    public void onMetaDataReceived(String key, String value) {

    }


    @Subscribe
    public void onEventActivityLifecycle(EventActivityLifecycle event) {
        // ON_START registers the settings observer. Any other value unregisters it.
        if (event.getEvent() == EventActivityLifecycle.ON_START)
            AppContext.get().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mSettingsContentObserver);
        else {
            AppContext.get().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerState {
    }
}
