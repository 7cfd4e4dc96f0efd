package com.vallavel.domain;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Copies Radio fields to and from a Parcel. The parcel has no field names, so readFromParcel must
 * consume fields in exactly the order writeToParcel emits them.
 */
public class RadioParcelablePlease {

    public static void readFromParcel(Radio target, Parcel in) {
        target.mUid = in.readString();
        target.mName = in.readString();
        target.mDescription = in.readString();
        target.mImageUrl = in.readString();
        // A flag byte of 1 means an int rank follows. Any other value leaves mRank null, so a
        // missing rank stays null after the round trip.
        if (in.readByte() == 1) {
            target.mRank = in.readInt();
        } else {
            target.mRank = null;
        }
        target.mStreamUrl = in.readString();
        if (in.readByte() == 1) {
            ArrayList<Genre> genreList = new ArrayList<Genre>();
            // The list is read with Genre's class loader so that its elements can be recreated.
            in.readList(genreList, Genre.class.getClassLoader());
            target.mGenreList = genreList;
        } else {
            target.mGenreList = null;
        }
        target.mIsVallavelRadio = in.readByte() == 1;
        target.mCurrentlyPlayingArtistName = in.readString();
        target.mCurrentlyPlayingTrackTitle = in.readString();
        target.mPageUrl = in.readString();
    }

    public static void writeToParcel(Radio target, Parcel dest, int flags) {
        dest.writeString(target.mUid);
        dest.writeString(target.mName);
        dest.writeString(target.mDescription);
        dest.writeString(target.mImageUrl);
        // The presence byte lets a null rank be told apart from a rank of 0. The int itself is
        // written only when the rank is present.
        dest.writeByte((byte) (target.mRank != null ? 1 : 0));
        if (target.mRank != null) {
            dest.writeInt(target.mRank);
        }
        dest.writeString(target.mStreamUrl);
        dest.writeByte((byte) (target.mGenreList != null ? 1 : 0));
        if (target.mGenreList != null) {
            dest.writeList(target.mGenreList);
        }
        dest.writeByte((byte) (target.mIsVallavelRadio ? 1 : 0));
        dest.writeString(target.mCurrentlyPlayingArtistName);
        dest.writeString(target.mCurrentlyPlayingTrackTitle);
        dest.writeString(target.mPageUrl);
    }
}
