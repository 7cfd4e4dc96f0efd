package com.vallavel.domain;

import android.os.Parcel;

/**
 * The URL is written before the track. Reads must keep that order.
 */
public class CurrentTrackParcelablePlease {
    public static void readFromParcel(CurrentTrack target, Parcel in) {
        target.mRadioUrl = in.readString();
        // Track's class loader lets readParcelable find its CREATOR. A null track round-trips as
        // null.
        target.mTrack = in.readParcelable(com.vallavel.domain.Track.class.getClassLoader());
    }

    public static void writeToParcel(CurrentTrack target, Parcel dest, int flags) {
        dest.writeString(target.mRadioUrl);
        dest.writeParcelable(target.mTrack, flags);
    }
}
