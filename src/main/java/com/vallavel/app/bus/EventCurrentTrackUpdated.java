package com.vallavel.app.bus;

import android.support.annotation.Nullable;

import com.vallavel.domain.CurrentTrack;

/**
 * Information on the current track has been updated.
 */
public class EventCurrentTrackUpdated {

    /**
     * Null when no track information is available.
     */
    @Nullable
    private CurrentTrack mCurrentTrack;

    public EventCurrentTrackUpdated(@Nullable CurrentTrack currentTrack) {
        mCurrentTrack = currentTrack;
    }

    @Nullable
    public CurrentTrack getCurrentTrack() {
        return mCurrentTrack;
    }

}
