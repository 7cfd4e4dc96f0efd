package com.vallavel.app.receivers;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.vallavel.app.bus.EventVolume;
import com.vallavel.basemodule.bus.BusProvider;

/**
 * Watches the system settings and posts an EventVolume when the music stream volume changed.
 */
public class SettingsContentObserver extends ContentObserver {

    private final AudioManager mAudioManager;
    private int mPreviousVolume;

    /**
     * A null handler delivers onChange on a binder thread; the bus moves the post to the main
     * thread.
     */
    public SettingsContentObserver(Context context, Handler handler) {
        super(handler);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Read at construction so the first change is compared with the volume at registration;
        // left at 0, any first settings change at a nonzero volume would post.
        mPreviousVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Settings change for many reasons; only a new music volume is posted.
        if (currentVolume != mPreviousVolume) {
            // Stored before posting, so the next onChange compares with the last posted volume.
            mPreviousVolume = currentVolume;
            BusProvider.getBus().post(new EventVolume(currentVolume));
        }
    }
}
