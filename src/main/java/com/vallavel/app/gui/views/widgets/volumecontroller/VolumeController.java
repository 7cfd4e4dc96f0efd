package com.vallavel.app.gui.views.widgets.volumecontroller;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.widget.SeekBar;

/**
 * Binds a SeekBar to the music stream volume, with the bar's range matching the stream's steps.
 */
public class VolumeController
{
    private AudioManager mAudioManager;
    private final SeekBar mVolumeSeekBar;

    public VolumeController(SeekBar volumeSeekBar)
    {
        mVolumeSeekBar = volumeSeekBar;
        mAudioManager = (AudioManager) mVolumeSeekBar.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void init()
    {
        // isVolumeFixed only exists from API 21, and on older devices the bar stays enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            mVolumeSeekBar.setEnabled(!mAudioManager.isVolumeFixed());
        }

        // Max must be set before progress, or the progress would be clamped to the default max of
        // the bar.
        mVolumeSeekBar.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        mVolumeSeekBar.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        mVolumeSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeAdapter()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Reaching zero asks the system to vibrate as feedback that sound is now off.
                int flags = progress == 0 ? AudioManager.FLAG_VIBRATE : 0;
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, flags);
            }
        });
    }

    /**
     * Call this when the volume changes outside the bar, such as from the hardware keys.
     */
    public void update()
    {
        mVolumeSeekBar.setProgress(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    public void destroy()
    {
        // Clears the listener before nulling the manager, so a late progress change cannot reach a
        // null AudioManager.
        mVolumeSeekBar.setOnSeekBarChangeListener(null);

        mAudioManager = null;
    }
}
