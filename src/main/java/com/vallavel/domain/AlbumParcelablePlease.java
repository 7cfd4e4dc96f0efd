package com.vallavel.domain;

import android.os.Parcel;

/**
 * Reading must follow the exact order of the writes: image URL first, then name.
 */
public class AlbumParcelablePlease {
    public static void readFromParcel(Album target, Parcel in) {
        target.mImageUrl = in.readString();
        target.mName = in.readString();
    }

    public static void writeToParcel(Album target, Parcel dest, int flags) {
        dest.writeString(target.mImageUrl);
        dest.writeString(target.mName);
    }
}
