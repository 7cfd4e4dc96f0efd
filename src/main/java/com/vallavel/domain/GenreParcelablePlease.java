package com.vallavel.domain;

import android.os.Parcel;

/**
 * The ID has a presence byte followed by an int only when it is set. The order is ID, name, image
 * URL, for both reading and writing.
 */
public class GenreParcelablePlease {
    public static void readFromParcel(Genre target, Parcel in) {
        byte hasId = in.readByte();
        if (hasId == 1) {
            // Reads the int only when the flag is 1. Otherwise nothing follows before the name.
            target.mId = in.readInt();
        } else {
            target.mId = null;
        }
        target.mName = in.readString();
        target.mImageUrl = in.readString();
    }

    public static void writeToParcel(Genre target, Parcel dest, int flags) {
        // Without this flag, unboxing a null ID in writeInt would throw.
        dest.writeByte((byte)((target.mId != null) ? 1 : 0));
        if (target.mId != null) {
            dest.writeInt(target.mId);
        }
        dest.writeString(target.mName);
        dest.writeString(target.mImageUrl);
    }
}
