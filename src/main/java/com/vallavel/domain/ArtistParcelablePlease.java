package com.vallavel.domain;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Each list is preceded by a presence byte: 1 means a list follows, 0 means null. Reads must
 * follow the write order exactly, or every later field is misread.
 */
public class ArtistParcelablePlease {
    public static void readFromParcel(Artist target, Parcel in) {
        target.mName = in.readString();
        target.mImageUrl = in.readString();
        byte hasAlbumList = in.readByte();
        if (hasAlbumList == 1) {
            target.mAlbumList = new ArrayList<Album>();
            // The Album class loader is passed so readList can find Album's CREATOR.
            in.readList(target.mAlbumList, com.vallavel.domain.Album.class.getClassLoader());
        } else {
            target.mAlbumList = null;
        }
        target.mBiographyHtmlFormatted = in.readString();
        byte hasPlayingRadioList = in.readByte();
        if (hasPlayingRadioList == 1) {
            target.mPlayingRadioList = new ArrayList<Radio>();
            in.readList(target.mPlayingRadioList, com.vallavel.domain.Radio.class.getClassLoader());
        } else {
            target.mPlayingRadioList = null;
        }
        byte hasPictureList = in.readByte();
        if (hasPictureList == 1) {
            target.mPictureList = new ArrayList<Picture>();
            in.readList(target.mPictureList, com.vallavel.domain.Picture.class.getClassLoader());
        } else {
            target.mPictureList = null;
        }
    }

    public static void writeToParcel(Artist target, Parcel dest, int flags) {
        dest.writeString(target.mName);
        dest.writeString(target.mImageUrl);
        // Writes the presence byte before the list. Without it, a null list and an empty list
        // could not be told apart on read.
        dest.writeByte((byte)((target.mAlbumList != null) ? 1 : 0));
        if (target.mAlbumList != null) {
            dest.writeList(target.mAlbumList);
        }
        dest.writeString(target.mBiographyHtmlFormatted);
        dest.writeByte((byte)((target.mPlayingRadioList != null) ? 1 : 0));
        if (target.mPlayingRadioList != null) {
            dest.writeList(target.mPlayingRadioList);
        }
        dest.writeByte((byte)((target.mPictureList != null) ? 1 : 0));
        if (target.mPictureList != null) {
            dest.writeList(target.mPictureList);
        }
    }
}
