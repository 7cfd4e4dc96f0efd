package com.vallavel.app.gui.views.widgets.volumecontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.squareup.otto.Subscribe;
import com.vallavel.app.bus.EventVolume;
import com.vallavel.basemodule.bus.BusProvider;

/**
 * Seek bar bound to the music stream volume through a VolumeController while attached to a window;
 * follows volume changes made elsewhere (hardware keys) through EventVolume.
 */
public class VolumeControlView extends SeekBar
{
    /**
     * Null until the first attach, and replaced on each attach.
     */
    private VolumeController mVolumeController;

    public VolumeControlView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // A fresh controller per attach: destroy() leaves the previous one unusable.
        mVolumeController = new VolumeController(this);
        mVolumeController.init();
        // Registered after init, so no event reaches a controller that is not set up.
        BusProvider.getBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Unregistered before destroy, so no event reaches the destroyed controller.
        BusProvider.getBus().unregister(this);
        mVolumeController.destroy();
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onVolumeChanged(EventVolume event)
    {
        // The event's content is not read; the controller reads the volume again.
        mVolumeController.update();
    }
}
