// Stand-in for the mobiwise radio player's RadioManager: reads the stream over HTTP and discards it (no sound device).
package co.mobiwise.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide stream player. One stream at a time, read on its own thread until stopped, ended
 * or failed; listener calls are posted to the main thread. No metadata is read, so
 * onMetaDataReceived is never called.
 */
public class RadioManager {
    private static RadioManager sInstance;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<RadioListener> mListeners = new ArrayList<>();
    private volatile Stream mStream;
    private volatile boolean mIsPlaying;
    private String mCurrentStreamUrl;
    private boolean mNotificationEnabled;
    private boolean mLogging;

    private RadioManager() {
    }

    public static RadioManager with(Context context) {
        if (sInstance == null) sInstance = new RadioManager();
        return sInstance;
    }

    /**
     * Stored but never read here, so no notification is shown; the library shows a playback
     * notification when this is enabled.
     */
    public void enableNotification(boolean enabled) {
        mNotificationEnabled = enabled;
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    public void registerListener(RadioListener listener) {
        mListeners.add(listener);
    }

    /**
     * Reports connected at once on the next main-loop turn; the library reports it only after its
     * player service is bound.
     */
    public void connect() {
        mMainHandler.post(() -> {
            for (RadioListener listener : mListeners) listener.onRadioConnected();
        });
    }

    /**
     * Stops the stream in progress, if any, then starts reading url.
     */
    public synchronized void startRadio(String url) {
        if (mStream != null) stopRadio();
        mCurrentStreamUrl = url;
        mStream = new Stream(url);
        mStream.start();
    }

    /**
     * Closes the stream, if any, and reports onRadioStopped, even when nothing was playing.
     */
    public synchronized void stopRadio() {
        if (mStream != null) mStream.close();
        mStream = null;
        mIsPlaying = false;
        postStopped();
    }

    public boolean isPlaying() {
        return mIsPlaying;
    }

    public String getCurrentStreamUrl() {
        return mCurrentStreamUrl;
    }

    private void postStopped() {
        mMainHandler.post(() -> {
            for (RadioListener listener : mListeners) listener.onRadioStopped();
        });
    }

    /**
     * Reads one URL. It only reports while it is still the current stream, so a closed stream
     * stays silent.
     */
    private class Stream extends Thread {
        private final String mUrl;
        private volatile HttpURLConnection mConnection;

        Stream(String url) {
            mUrl = url;
        }

        void close() {
            if (mConnection != null) mConnection.disconnect();
        }

        @Override
        public void run() {
            try {
                mConnection = (HttpURLConnection) new URL(mUrl).openConnection();
                mConnection.setConnectTimeout(15000);
                mConnection.setReadTimeout(15000);
                if (mConnection.getResponseCode() / 100 == 2) {
                    onStarted();
                    final InputStream in = mConnection.getInputStream();
                    final byte[] buffer = new byte[8192];
                    while (mStream == this && in.read(buffer) != -1) {
                        // The audio is discarded: there is no sound device to play it on.
                    }
                }
            } catch (IOException | RuntimeException e) {
                // A failed stream is reported as stopped, like one that ended.
            }
            close();
            onEnded();
        }

        private void onStarted() {
            synchronized (RadioManager.this) {
                if (mStream != this) return;
                mIsPlaying = true;
                mMainHandler.post(() -> {
                    for (RadioListener listener : mListeners) listener.onRadioStarted();
                });
            }
        }

        private void onEnded() {
            synchronized (RadioManager.this) {
                if (mStream != this) return;
                mStream = null;
                mIsPlaying = false;
                postStopped();
            }
        }
    }
}
