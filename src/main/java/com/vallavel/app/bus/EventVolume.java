package com.vallavel.app.bus;

/**
 * Bus event carrying the volume level it was built with.
 */
public class EventVolume {

    private int mCurrentVolume;

    public EventVolume(int currentVolume) {
        mCurrentVolume = currentVolume;
    }

    public int getCurrentVolume() {
        return mCurrentVolume;
    }

}
