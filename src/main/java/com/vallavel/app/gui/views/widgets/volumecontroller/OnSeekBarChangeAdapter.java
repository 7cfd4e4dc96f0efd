package com.vallavel.app.gui.views.widgets.volumecontroller;

import android.widget.SeekBar;

/**
 * SeekBar listener with empty methods; subclasses override only what they need.
 */
public class OnSeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener
{
    /**
     * A progress change does nothing unless a subclass overrides this.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
