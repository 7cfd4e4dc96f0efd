package com.vallavel.domain;

import android.os.Parcel;

/**
 * The field order here defines the parcel layout. Reading and writing must list the same fields in
 * the same sequence.
 */
public class TrackParcelablePlease {

    public static void readFromParcel(Track target, Parcel in) {
        target.mTitle = in.readString();
        target.mArtistName = in.readString();
        target.mCoverUrl = in.readString();
        // Each nullable Long is preceded by a flag byte. A flag of 1 means a long value follows;
        // otherwise nothing follows and the field stays null.
        if (in.readByte() == 1) {
            target.mCallbackDelayMillis = in.readLong();
        } else {
            target.mCallbackDelayMillis = null;
        }
        if (in.readByte() == 1) {
            target.mDurationMillis = in.readLong();
        } else {
            target.mDurationMillis = null;
        }
        target.mTitleArtist = in.readString();
    }

    public static void writeToParcel(Track target, Parcel dest, int flags) {
        dest.writeString(target.mTitle);
        dest.writeString(target.mArtistName);
        dest.writeString(target.mCoverUrl);
        dest.writeByte((byte) (target.mCallbackDelayMillis != null ? 1 : 0));
        if (target.mCallbackDelayMillis != null) {
            dest.writeLong(target.mCallbackDelayMillis);
        }
        dest.writeByte((byte) (target.mDurationMillis != null ? 1 : 0));
        if (target.mDurationMillis != null) {
            dest.writeLong(target.mDurationMillis);
        }
        dest.writeString(target.mTitleArtist);
    }
}
