package com.vallavel.domain;

import android.os.Parcel;

/**
 * The flag byte comes first, then the URL. The read order must match.
 */
public class PictureParcelablePlease {
    public static void readFromParcel(Picture target, Parcel in) {
        // Only byte 1 means true. Any other value reads as false.
        target.mIsMain = in.readByte() == 1;
        target.mUrl = in.readString();
    }

    public static void writeToParcel(Picture target, Parcel dest, int flags) {
        dest.writeByte((byte)(target.mIsMain ? 1 : 0));
        dest.writeString(target.mUrl);
    }
}
